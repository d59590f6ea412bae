/*
 * Singleton that builds the priority graph: each added member is compared with every existing one
 * and put into the littleBrother list of whichever has the smaller level number, so a speaker
 * notifies exactly those it outranks.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

import java.util.ArrayList;

/**
 * 人员管理，等级数字越小级别越高：
 *
 * 等级为1：表示他是智能语音，最顶级
 * 等级为2：表示他是自动导航，第二等
 * 等级为3：表示他是音乐，第三级
 *
 */
public class PersonManager {

    private static PersonManager personManager;

    public static PersonManager getInstance(){
        if(personManager == null){
            synchronized (PersonManager.class){
                if(personManager == null){
                    personManager = new PersonManager();
                }
            }
        }
        return personManager;
    }

    // 所有人员信息
    private ArrayList<Person> organization = new ArrayList<>();

    /**
     * 添加一个员工到集团中。进行组织架构的生成
     */
    public void addMember(Person singleMember) {
        for (Person brother : organization) {
            // With levels 1, 2, 3 added in that order, 2 joins 1's list and 3 joins both; on equal
            // levels the existing member goes into the newcomer's list only.
            if (brother.getLevel() < singleMember.getLevel()) {
                //如果已存在的人员级别高于添加的人员
                //则将该人员添加到已存在的人员的小弟列表中
                brother.littleBrother.add(singleMember);
            } else {
                singleMember.littleBrother.add(brother);
            }
        }
        organization.add(singleMember);
    }

    public void removeMember(Person singleMember) {
        // Only the lists of higher or equal members are edited here; the removed member's own list
        // is left as it is.
        for (Person brother : organization) {
            //找到级别不低于该人员，并且他的小弟里面含有该人员
            if (brother.getLevel() <= singleMember.getLevel()
                    && brother.littleBrother.contains(singleMember)) {
                //把他从小弟里面移除
                brother.littleBrother.remove(singleMember);
            }
        }
        if (organization.contains(singleMember)) {
            //把他从组织中移除
            organization.remove(singleMember);
        }
    }
}
