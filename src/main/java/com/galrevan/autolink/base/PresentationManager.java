/*
 * Tracks BasePresentation windows in three static lists reached through a lazily created
 * singleton. list holds every added presentation in insertion order. showList orders the displayed
 * ones with the top at the end. secondList is a snapshot that showFirstScreen takes and
 * showSecondScreen replays. Lookups match by simple class name, while removals compare the objects
 * themselves.
 */
package com.galrevan.autolink.base;

import android.app.Presentation;

import com.galrevan.autolink.t.ui.BaseTPresentation;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PresentationManager {

    public static PresentationManager presentationManager;
    public static PresentationManager getInstance(){
        if (presentationManager == null){
            synchronized (PresentationManager.class){
                if (presentationManager == null){
                    presentationManager = new PresentationManager();
                }
            }
        }
        return presentationManager;
    }

    /**
     * Static, so all callers share these lists. Only add, remove and clear synchronize on the
     * instance.
     */
    public static List<BasePresentation> list =  new ArrayList<>();
    public static List<BasePresentation> showList =  new ArrayList<>();
    public static List<BasePresentation> secondList = new ArrayList<>();

    /**
     * Presence is tested by simple class name, but removal uses the object itself. So re-adding
     * the same object moves it to the end of both lists, while another instance of a present class
     * is appended beside the existing one.
     */
    public void addPresentation(BasePresentation basePresentation){
        if (getPresentation(basePresentation.getClass()) == null){
            add(basePresentation);
        } else {
            remove(basePresentation);
            add(basePresentation);
        }
        if (getPresentationInTopList(basePresentation.getClass()) == null){
            showList.add(basePresentation);
        }else{
            showList.remove(basePresentation);
            showList.add(basePresentation);
        }
    }

    public void removePresentation(BasePresentation basePresentation){
        remove(basePresentation);
        if (showList.contains(basePresentation)){
            showList.remove(basePresentation);
        }
    }

    public void removeTopPresentation(Presentation presentation){
        if (showList.contains(presentation)){
            showList.remove(presentation);
        }
    }

    /**
     * Dismisses entries from the top down to index 1, keeping index 0; the loop does not take
     * entries out of list.
     */
    public void returnNaviMain(){
        int length = list.size();
        for (int i = length - 1; i > 0; i--){
            list.get(i).dismiss();
        }
    }

    /**
     * Copies showList into secondList, then calls hide on index 0 once per original entry, never
     * indexing past 0.
     */
    public void showFirstScreen(){
        secondList.clear();
        int length = showList.size();
        secondList.addAll(showList);
        for (int i = 0; i < length; i++) {
            showList.get(0).hide();
        }
    }

    /**
     * Replays the snapshot in stored order, showing only entries whose class still matches an
     * entry in list.
     */
    public void showSecondScreen(){
        int length = secondList.size();
        if (length < 1) {
            return;
        }
        for (int i = 0; i < length; i++) {
            if (getPresentation(secondList.get(i).getClass()) != null) {
                secondList.get(i).show();
            }
        }
    }

    public void removeAll(){
        int length = list.size();
        for (int i = 0; i < length; i++){
            list.get(i).dismiss();
        }
        list.clear();
    }

    /**
     * Keeps index 0 and hides index 1 up to length minus one times, checking isShowing each time.
     */
    public void returnMain(){
        int length = showList.size();
        if (length < 2){
            return;
        }
        for (int i = 1; i < length; i++){
            if (showList.get(1).isShowing()){
                showList.get(1).hide();
            }
        }
    }

    /**
     * Hides index 0 up to length minus one times; for example, with three entries it checks index
     * 0 twice.
     */
    public void showPresentation(){
        int length = showList.size();
        for (int i = 0; i < length - 1; i++){
            if (showList.get(0).isShowing()){
                showList.get(0).hide();
            }
        }
    }

    /**
     * Hides every entry below the last one: with three entries, i = 1 and i = 2 hide indices 0 and
     * 1.
     */
    public void retainTwoPresentation(){
        int length = showList.size();
        for (int i = 0; i < length; i++){
            if (i > 0){
                if (showList.get(i - 1).isShowing()){
                    showList.get(i - 1).hide();
                }
            }
        }
    }

    public BasePresentation getTopPresentation(){
        if (showList == null){
            return null;
        } else {
            int length = showList.size();
            return length > 0 ? showList.get(length - 1) : null;
        }
    }

    /**
     * Dismisses and removes only the last entry of list; showList is untouched.
     */
    public void popPresentation(){
        if (list.size() == 0){
            return;
        }
        list.get(list.size() - 1).dismiss();
        list.remove(list.get(list.size() - 1));
    }

    /**
     * Compares simple names, so same-named classes in different packages match. The first match in
     * insertion order is cast to T unchecked.
     */
    public <T extends BasePresentation> T getPresentation(Class<T> cls){
        for (BasePresentation presentation : list) {
            if (presentation.getClass().getSimpleName().equals(cls.getSimpleName())) {
                return (T) presentation;
            }
        }
        return null;
    }

    private BasePresentation getPresentationInTopList(Class cls){
        for (BasePresentation presentation : showList) {
            if (presentation.getClass().getSimpleName().equals(cls.getSimpleName())) {
                return presentation;
            }
        }
        return null;
    }

    private synchronized void add(BasePresentation presentation){
        list.add(presentation);
    }

    private synchronized void remove(BasePresentation presentation){
        if (list.contains(presentation)){
            list.remove(presentation);
        }
    }

    /**
     * Each entry leaves list through the iterator before dismiss runs. A failing dismiss is logged
     * and the loop continues, and null entries are skipped and stay in list.
     */
    public synchronized void clear() {
        try {
            Iterator<BasePresentation> basePresentationIterator = list.iterator();
            while (basePresentationIterator.hasNext()){
                BasePresentation basePresentation = basePresentationIterator.next();
                if(basePresentation != null){
                    try{
                        basePresentationIterator.remove();
                        basePresentation.dismiss();
                    }catch (Exception e){
                        Logcat.e("************************************Exception111: "+ e.toString());
                    }
                }
            }
        }catch (Exception e){
            Logcat.e("************************************Exception222: "+ e.toString());
        }
    }


    /**
     * 确保导航页以下的组件栈顶是显示状态
     */
    public void ensureShowPresentation() {
        // Walks list from the top and shows only the first entry that is not a BaseTPresentation,
        // then stops.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!(list.get(i) instanceof BaseTPresentation)) {
                list.get(i).show();
                break;
            }
        }
    }

}
