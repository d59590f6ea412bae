/*
 * Turns one speech recognition result, given as a JSON string, into at most one car control
 * command. The handler reads the recognised sentence from raw_text and walks a single ordered
 * chain of substring tests. The first branch whose keywords match decides a command code, and
 * sometimes a level string, and passes them to the VoiceControlCarManager singleton together with
 * the sentence. Only when no keyword branch matches does it read the first entry of the results
 * array and map its intent and fields instead. Every path that sends a command returns
 * ProcessResult(true, true), while parse failures and sentences that match nothing return (false,
 * false).
 */
package com.galrevan.autolink.newvoice.handler;

import android.text.TextUtils;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.VoiceControlCarManager;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields of its own. All logic shown lives in the one private method below, which
 * reaches the car only through VoiceControlCarManager.getInstance(), so calls need no setup order
 * inside this class.
 */
public class PresentationCommonVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {

    // Maps the recognised raw text (and, as a last resort, the first NLU result) to car control commands.
    private ProcessResult handleAirCondition(String text){

        // Only JSONException is caught by this try, so a malformed input or a failed JSON access
        // in the fallback ends with (false, false). Other runtime exceptions, such as
        // StringIndexOutOfBoundsException from an unguarded substring or NumberFormatException
        // from parseInt, leave the method instead.
        try {
            Log.e("DTQVoice", "111111111111 text "+text);
            // Throws JSONException when text is not a JSON object, which lands in the catch at the
            // bottom and returns (false, false) before any command is sent.
            JSONObject wholeJsonObject = new JSONObject(text);

            // optString yields an empty string when raw_text is absent. Such a sentence contains
            // none of the keywords and is not equal to the one exact-match phrase, so control
            // drops straight to the results fallback at the end of the chain.
            String text_all = wholeJsonObject.optString("raw_text");
            Log.e("DTQVoice", "22222222222   text_all = "+text_all);


            // These two complaints are tested before the main chain so that they win over the
            // broad 冷 and 热 branches near the end. Those branches would otherwise take such
            // sentences and send 10005 or 10007 instead of 10067 or 10068.
            if (text_all.contains("太冷了")){
                // The two-argument send passes the raw sentence with a bare command code. The
                // _level variant used elsewhere adds a level string, such as a window fraction, a
                // gear or a temperature.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10067);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("太热了")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10068);
                return new ProcessResult(true ,true);
            }

            // The real else-if chain starts here, and exactly one of its branches is entered. A
            // branch whose inner tests all fail does not fall through to later branches but ends
            // at the final return (false, false). For example, 关闭内循环 enters this branch, skips the
            // send because of 关闭, and returns (false, false).
            if (text_all.contains("内循环")) {
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10020);
                    return new ProcessResult(true ,true);
                }
            } else if (text_all.contains("外循环")) {
                // Only one circulation mode is tried per sentence, in the order 内循环, 外循环, 自动循环. A
                // sentence naming two of them gets the first, and 关闭 or 退出 in it suppresses the
                // send rather than selecting another mode.
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10021);
                    return new ProcessResult(true ,true);
                }
            } else if (text_all.contains("自动循环")) {
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10022);
                    return new ProcessResult(true ,true);
                }
            }

            //后挡风玻璃除霜
            else if (text_all.contains("后面")&& text_all.contains("玻璃")&&(text_all.contains("看不清")||text_all.contains("起霜")||text_all.contains("起床"))){
                // This branch needs 后面 and 玻璃 together with one of three fog words, with 起床
                // accepted next to 看不清 and 起霜. It is tested before the general 起霜了 branch below,
                // so a rear-glass sentence gets 10029 rather than the 10027 that branch sends.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10029);
                return new ProcessResult(true ,true);
            }

            else if (text_all.contains("玻璃")&& text_all.contains("清楚")
                    ||text_all.contains("玻璃")&&text_all.contains("没")&&(text_all.contains("霜")||text_all.contains("双"))){
                // The condition above parses as (玻璃 and 清楚) or (玻璃 and 没 and 霜 or 双), because &&
                // binds tighter than ||. Inside, 后面 is tested before 前面 or 挡风, so a sentence
                // naming the rear wins. A sentence naming neither side leaves the chain with
                // (false, false). The codes match the off paths of the 后除霜 and 前除霜 branches below.
                if (text_all.contains("后面")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10030);
                    return new ProcessResult(true ,true);

                }else if (text_all.contains("前面")||text_all.contains("挡风")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10028);
                    return new ProcessResult(true ,true);

                }
            }
            //前挡风玻璃除霜
            else if (text_all.contains("起霜了")|| text_all.contains("起床")||text_all.contains("看不清")&&(text_all.contains("前面")||text_all.contains("挡风"))){
                // By Java precedence the test reads 起霜了 or 起床 or (看不清 and (前面 or 挡风)). So 起霜了
                // alone is enough, while 看不清 needs a front word. A sentence with 后面, 玻璃 and a fog
                // word has already been taken by the rear branch above.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                return new ProcessResult(true ,true);

            }
            else if (text_all.contains("前除霜") || text_all.contains("前橱霜") ||text_all.contains("前橱装")||text_all.contains("前橱窗") || text_all.contains("前厨霜")||text_all.contains("前厨双")) {
                // 橱霜, 橱装, 橱窗, 厨霜 and 厨双 are accepted next to 除霜. Off words include 观 and 冠 beside
                // 关, 停 and 退. Any sentence without an off word sends 10027, the same code the 起霜了
                // branch uses.
                if (text_all.contains("关") || text_all.contains("停") || text_all.contains("退")||text_all.contains("观")||text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10028);
                    return new ProcessResult(true ,true);

                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                    return new ProcessResult(true ,true);

                }
            }
            //后挡风玻璃除霜
            else if (text_all.contains("后除霜") || text_all.contains("后橱霜") || text_all.contains("后橱装")||text_all.contains("后橱窗") ||text_all.contains("后厨霜")||text_all.contains("后厨双")) {
                // Mirrors the 前除霜 branch with the rear pair. An off word sends 10030, and any
                // other wording sends 10029, the same codes as the rear glass branches above.
                if (text_all.contains("关") || text_all.contains("停") || text_all.contains("退")||text_all.contains("观")||text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10030);
                    return new ProcessResult(true ,true);

                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10029);
                    return new ProcessResult(true ,true);

                }
            }

            else if (text_all.contains("吹面") || text_all.contains("吹脸") || text_all.contains("吹灭")
                    ||text_all.contains("催眠")) {
                // A foot word together with a face word sends the combined code 10025 before the
                // face-only test is reached, so 吹面吹脚 is not treated as face only.
                if (text_all.contains("吹脚") || text_all.contains("催缴")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10025);
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("吹面") || text_all.contains("吹灭") || text_all.contains("催眠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10023);
                    return new ProcessResult(true ,true);
                }

            } else if (text_all.contains("吹脚") || text_all.contains("催缴")) {
                // 除霜 together with a foot word picks 10026. The plain foot code 10024 is the
                // default, so this branch always sends something once entered.
                if (text_all.contains("除霜")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10026);
                    return new ProcessResult(true ,true);

                }
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10024);
                return new ProcessResult(true ,true);

            }
            //除霜
            else if (text_all.contains("除霜")) {
                // Reached only for 除霜 without any of the front or rear variants or a foot word
                // tested above. It sends 10027, the same code as the 前除霜 path without an off word.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10027);
                return new ProcessResult(true ,true);

            }
            else if (text_all.contains("通风")||text_all.contains("透气") ) {
                // Open words set all windows to the 1/4 level on 10059, the code the 全部车窗 branch
                // uses for fractions. 关 or 冠 sends 10057. When neither kind of word is present,
                // the branch leaves the chain with (false, false).
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关") || text_all.contains("冠")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }

            }
            //开启通风或东方
            else if (text_all.contains("通风")||text_all.contains("东方")  || text_all.contains("东风")) {
                // Accepts 东方 and 东风 next to 通风. The outcome mirrors the branch above, except that
                // only 关 counts as an off word here.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }

            }

            else if (text_all.contains("冠通风") || text_all.equals("我需要联通") || text_all.contains("光通风")) {
                // equals, not contains, is used for 我需要联通, so only that exact sentence matches it.
                // The other two phrases match anywhere in the text.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                return new ProcessResult(true ,true);

            }
            //副驾车窗
            else if (text_all.contains("乘客") && text_all.contains("窗") || text_all.contains("右前") && text_all.contains("窗")
                    || text_all.contains("副驾") && text_all.contains("玻璃") || ( text_all.contains("乘客玻璃") ||text_all.contains("副驾")||text_all.contains("副架"))||text_all.contains("存客")) {
                // The entry test groups as (乘客 and 窗) or (右前 and 窗) or (副驾 and 玻璃) or any of 乘客玻璃,
                // 副驾, 副架 or 存客 alone, so 副驾 by itself selects this branch. The 升/关 group is
                // checked before the 降/开 group and includes 三, so a sentence with 三分之一 always
                // enters it. Both groups send the same 10050 fraction levels, so the outcome is
                // unchanged. Example: 副驾车窗降到三分之一 enters the 升/关 group via 三 and sends 10050 with
                // 1/3.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") ||text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10048);
                        return new ProcessResult(true ,true);

                    }
                }else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    // The 降/开 group repeats the same fraction ladder on 10050. 通风 or 透气 sends
                    // 10063, and any other wording sends 10049. A sentence with words from neither
                    // group leaves the chain with (false, false).
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10050, "1/4");
                        return new ProcessResult(true ,true);

                    }else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10063);
                        return new ProcessResult(true ,true);

                    } else{
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10049);
                        return new ProcessResult(true ,true);
                    }
                }
            }
            //左后列车窗
            else if (text_all.contains("左后") && text_all.contains("窗") || text_all.contains("左后玻璃")) {
                // The left rear window follows the same layout with its own codes: 10051 for the
                // 升/关 group, 10052 for the 降/开 group, 10053 for fractions and 10064 for
                // ventilation. Example: 左后车窗升一半 matches 升 and then 一半, sending 10053 with 1/2.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") ||text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10051);
                        return new ProcessResult(true ,true);

                    }

                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10053, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10064);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10052);
                        return new ProcessResult(true ,true);

                    }

                }

            //右后列车窗
            }else if (text_all.contains("右后") && text_all.contains("窗") || text_all.contains("右后玻璃")) {
                // The right rear window uses 10054, 10055, 10056 and 10065 in the same roles. 右后
                // must appear together with 窗, or as 右后玻璃. 右前 never gets here, because the branch
                // above already claims 右前 with 窗.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10054);
                        return new ProcessResult(true ,true);

                    }
                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10056, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10065);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10055);
                        return new ProcessResult(true ,true);

                    }
                }
            }
            //主驾列车窗
            else if (text_all.contains("主驾") || text_all.contains("主架") || text_all.contains("左前车窗")||text_all.contains("左前窗")||text_all.contains("左前窗户")||text_all.contains("左前玻璃")||text_all.contains("主驾玻璃")) {
                // The driver-side branch accepts 主驾, 主架 and several 左前 phrasings. Its 降/开 group
                // also admits 看, which the other windows do not. The codes are 10045 for the 升/关
                // group, 10046 for the 降/开 group, 10047 for fractions and 10062 for ventilation.
                if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10045);
                        return new ProcessResult(true ,true);

                    }
                } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("看")||text_all.contains("强")||text_all.contains("将")||text_all.contains("虹")||text_all.contains("讲")) {
                    //二分之一
                    if (text_all.contains("一半")||text_all.contains("二分之一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/2");
                        return new ProcessResult(true ,true);

                    }
                    //三分之一
                    else if (text_all.contains("三分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/3");
                        return new ProcessResult(true ,true);

                    }
                    //四分之一
                    else if (text_all.contains("四分之一"))
                    {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10047, "1/4");
                        return new ProcessResult(true ,true);

                    }
                    //通风
                    else if (text_all.contains("通风")||text_all.contains("透气") ) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10062);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10046);
                        return new ProcessResult(true ,true);

                    }
                }
            }

            //全部车窗
            else if (text_all.contains("全部") && text_all.contains("窗") || text_all.contains("所有") && text_all.contains("窗") || text_all.contains("车窗")) {

                // Any 车窗 sentence not claimed by a specific window above reaches this branch. If
                // it still names a side, as in 打开左边车窗, it sends nothing and returns (false, true),
                // the only return in the method with that pair.
                if (text_all.contains("左")||text_all.contains("右")){
                    return new ProcessResult(false ,true);
                }else{
                    // For the whole set, the 升/关 group sends 10057 and the 降/开 group sends 10058,
                    // with fractions on 10059. 10059 with 1/4 is also what the ventilation
                    // branches send. The 降/开 group here lacks 强 and 虹, so those words alone leave
                    // the chain with (false, false).
                    if (text_all.contains("升") || text_all.contains("关") || text_all.contains("生") || text_all.contains("申请") ||text_all.contains("身") || text_all.contains("观赏") || text_all.contains("伸") || text_all.contains("深")||text_all.contains("三")) {
                        //二分之一
                        if (text_all.contains("一半")||text_all.contains("二分之一")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/2");
                            return new ProcessResult(true ,true);

                        }
                        //三分之一
                        else if (text_all.contains("三分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/3");
                            return new ProcessResult(true ,true);

                        }
                        //四分之一
                        else if (text_all.contains("四分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                            return new ProcessResult(true ,true);

                        }
                        else if (text_all.contains("全部")||text_all.contains("所有")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                            return new ProcessResult(true ,true);
                        }
                        else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                            return new ProcessResult(true ,true);

                        }

                    } else if (text_all.contains("降") || text_all.contains("开")||text_all.contains("讲")||text_all.contains("将")) {
                        if (text_all.contains("一半")||text_all.contains("二分之一")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/2");
                            return new ProcessResult(true ,true);

                        }
                        //三分之一
                        else if (text_all.contains("三分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/3");
                            return new ProcessResult(true ,true);

                        }
                        //四分之一
                        else if (text_all.contains("四分之一"))
                        {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                            return new ProcessResult(true ,true);

                        }
                        else if (text_all.contains("通风")||text_all.contains("透气") ) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10066);
                            return new ProcessResult(true ,true);

                        } else if (text_all.contains("全部")||text_all.contains("所有")){
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                            return new ProcessResult(true ,true);

                        }else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                            return new ProcessResult(true ,true);

                        }
                    }
                }

            }

            else if ((text_all.contains("车窗")
                    ||text_all.contains("窗户")
                    ||text_all.contains("玻璃")
                    ||text_all.contains("门窗")
                    ||text_all.contains("窗子")
                    ||text_all.contains("疮子")
                    ||text_all.contains("窗门"))
                    &&(text_all.contains("关")
                    ||text_all.contains("升")
                    ||text_all.contains("上")
                    ||text_all.contains("生")
                    ||text_all.contains("申请")) ) {
                // Looser window nouns such as 窗户, 窗子 or 疮子, paired with a close word, send the
                // all-windows code 10057. Because this test runs after every position-specific
                // branch, it only catches sentences that named no window position. 上 also counts
                // as a close word here.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                return new ProcessResult(true ,true);
            } else if ((text_all.contains("车窗")
                    ||text_all.contains("窗户")
                    ||text_all.contains("玻璃")
                    ||text_all.contains("门窗")
                    ||text_all.contains("窗子")
                    ||text_all.contains("疮子")
                    ||text_all.contains("窗门"))
                    &&(text_all.contains("将")
                    ||text_all.contains("开")
                    ||text_all.contains("降")
                    ||text_all.contains("讲"))){
                // The same nouns with an open word send 10058. The close test runs first, so a
                // sentence with both a close word, 上 included, and an open word gets 10057.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10058);
                return new ProcessResult(true ,true);
                //全部通风
            }else if (text_all.contains("通风")||text_all.contains("透气")||text_all.contains("抽烟")){
                // 抽烟 joins 通风 and 透气 here. An open word sets all windows to 1/4 on 10059, 关 sends
                // 10057, and a wish word 想 or 要 also gives 1/4. With none of these, the chain ends
                // with (false, false). Example: 我想抽烟 has no open word and no 关, so 想 sends 10059
                // with 1/4.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("关")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10057);
                    return new ProcessResult(true ,true);
                }
                if (text_all.contains("想") || text_all.contains("要")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10059, "1/4");
                    return new ProcessResult(true ,true);
                }

                //雨刮
            }else if (text_all.contains("雨刮")){
                // Open words send 10040 and off words send 10041, with 光 accepted beside 关 and 停.
                // A 雨刮 sentence with neither kind of word leaves the chain with (false, false).
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10040);
                    return new ProcessResult(true ,true);

                }if (text_all.contains("关") || text_all.contains("停") || text_all.contains("光")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                    return new ProcessResult(true ,true);

                }

            } else if (text_all.contains("关于光") || text_all.contains("关于瓜") || text_all.contains("关于花")) {
                //雨刮关
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                return new ProcessResult(true ,true);

            } else if (text_all.contains("洗") && text_all.contains("玻璃")||text_all.contains("玻璃")&& text_all.contains("脏")) {
                // Precedence makes this (洗 and 玻璃) or (玻璃 and 脏). Both send 10040, the code the 雨刮
                // branch uses for open words.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10040);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("不")&&text_all.contains("刮")||text_all.contains("不")&&text_all.contains("挂")) {
                // Any sentence that reached this point with 不 and either 刮 or 挂 sends 10041, the
                // 雨刮 off code. The test is broad, so moving it earlier would capture sentences
                // meant for later branches.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10041);
                return new ProcessResult(true ,true);
            }

            //后视镜加热
            else if (text_all.contains("后视镜加热")) {
                // When Constant.isC0504 is true, this branch sends nothing and the chain ends with
                // (false, false). Otherwise 关 or 观 sends 10044, and every other wording, with or
                // without an open word, sends 10043.
                if (!Constant.isC0504) {
                    if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10043);
                        return new ProcessResult(true ,true);

                    } else if (text_all.contains("关") || text_all.contains("观")) {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10044);
                        return new ProcessResult(true ,true);

                    } else {
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10043);
                        return new ProcessResult(true ,true);

                    }
                }
            }else if (text_all.contains("制冷")||text_all.contains("智能")){
                // 智能 is accepted next to 制冷. 关闭, 退出 or 推荐 suppresses the send, and such a sentence
                // ends with (false, false) instead of reaching the 空调 branches below.
                if (!text_all.contains("关闭") && !text_all.contains("退出") && !text_all.contains("推荐")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10003);
                    return new ProcessResult(true ,true);

                }
                //制暖
            }else if (text_all.contains("制热")||text_all.contains("炽热")||text_all.contains("炙热")||text_all.contains("自热")){
                // 炽热, 炙热 and 自热 are accepted next to 制热. 关闭 or 退出 suppresses 10004 and ends with
                // (false, false).
                if (!text_all.contains("关闭") && !text_all.contains("退出")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10004);
                    return new ProcessResult(true ,true);
                }
                //档位
            }else if (text_all.contains("空调")&&(text_all.contains("五档")||text_all.contains("舞蹈"))&&!text_all.contains("十")){
                // Gear 5 is sent as the level "5" on 10013, with 舞蹈 accepted beside 五档. The 十
                // exclusion keeps a sentence such as 十五档 from being read as gear 5.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "5");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("一档")||text_all.contains("一挡"))
                    &&!text_all.contains("高")&&!text_all.contains("低")&&!text_all.contains("大")
                    &&!text_all.contains("小")&&!text_all.contains("增")){
                // Gear 1 applies only when no comparison word (高, 低, 大, 小 or 增) is present.
                // Sentences with those words are left to the 空调档位 and comparison branches further
                // down.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "1");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("适当")||text_all.contains("是的"))){
                // 适当 and 是的 both map to gear 4 on 10013.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "4");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("十的")||text_all.contains("死党")||text_all.contains("十档")||text_all.contains("十挡"))){
                // Gear 10 on 10013 accepts 十档 and 十挡, as well as 十的 and 死党. The on branch below
                // also excludes 档, so a gear sentence never lands in it.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, "10");
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&(text_all.contains("开")||text_all.contains("启")
                    ||text_all.contains("运行")||text_all.contains("用"))
                    &&!text_all.contains("档")){
                // A negated request such as 不要开空调 returns (true, true), the same pair as a
                // successful send, yet sends nothing. Without 不 the branch sends 10001.
                if (text_all.contains("不")){
                    return new ProcessResult(true ,true);
                }else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10001);
                    return new ProcessResult(true ,true);

                    }
            }else if (text_all.contains("空调")&&(text_all.contains("关")||text_all.contains("退")||text_all.contains("不")
                    ||text_all.contains("停"))){
                // Here 不 doubles as an off word. 不 without 需要 returns (true, true) without
                // sending, while a sentence such as 不需要空调 has 需要 and sends 10002.
                if (text_all.contains("不")&&!text_all.contains("需要")){
                    return new ProcessResult(true ,true);
                }else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10002);
                    return new ProcessResult(true ,true);

                }
            }else if (text_all.contains("空调档位")&&text_all.contains("一")
                    &&(text_all.contains("大")||text_all.contains("高"))){
                // Only sentences naming 空调档位 together with 一 reach these two tests. A 大 or 高 word
                // sends 10005, and a 低, 弱 or 小 word sends 10007, both without a level.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调档位")&&text_all.contains("一")
                    &&(text_all.contains("低")||text_all.contains("弱")||text_all.contains("小"))){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("空调")&&text_all.contains("两")&&!text_all.contains("到")){
                // 两 with a raise word sends 10006, and with a lower word sends 10008, both with
                // level "2". 到 is excluded, so set-to sentences go to the absolute branch below.
                // The branch returns (true, true) even when neither word set matches and nothing
                // was sent.
                if (text_all.contains("加")||text_all.contains("升")||text_all.contains("高")||text_all.contains("大")||text_all.contains("增")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, "2");
                }else if (text_all.contains("减")||text_all.contains("小")||text_all.contains("低")||text_all.contains("降")){
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                }


                return new ProcessResult(true ,true);
            }else if (text_all.contains("空调")&&text_all.contains("到")
                    &&text_all.contains("度")){
                // The level is the text between 到 and the last two characters, passed on as a
                // string without parsing. For 空调调到26度。 (eight characters), 到 sits at index 3, so
                // substring(4, 6) yields 26. There is no local try, so 到 within the last two
                // characters makes substring throw past the JSONException handler.
                int num_index = text_all.indexOf("到") + 1;
                String num = text_all.substring(num_index,text_all.length()-2);
                Logcat.i("eryaLog","air  num = "+num);
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度") && text_all.contains("最高"))||
                    (text_all.contains("温度") && text_all.contains("最大"))){
                // 温度 with 最高 or 最大 sends 10009, and with 最低 or 最小 sends 10011, both without a
                // level. These extreme tests precede the 高 and 低 branches, which would otherwise
                // capture the same sentences.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10009);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度") && text_all.contains("最低"))||
                    (text_all.contains("温度") && text_all.contains("最小"))){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10011);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("温度")||text_all.contains("空调"))
                    &&(text_all.contains("加")||text_all.contains("高")
                    ||text_all.contains("大"))&&!text_all.contains("到")){
                // The relative change branch is entered only when 到 is absent, and 加 is tested
                // first. The text after 加, minus the last character, becomes num. A non-empty
                // getNum(num) result is sent as the level of 10006; otherwise num itself goes out
                // with 10005. For 温度加2度, 加 is at index 2, so num is substring(3, 4), which is 2.
                if (text_all.contains("加")) {
                    int num_index = text_all.indexOf("加") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        Log.e("DTQVoice","num = "+num);
                        String result = getNum(num);
                        Log.e("DTQVoice","result = "+result);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10005, num);
                        return new ProcessResult(true ,true);
                    }catch (Exception e){
                        // An exception here still sends 10005 without a level. One example is 加
                        // being the last character, so that the start index passes the end index.
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                }
                // In this set-to form the number sits between 为 or 成 and the last two characters,
                // as in the 空调…到 branch, and is sent with 10012. num_index starts at 0, but the
                // enclosing test guarantees that one of the markers is found before the slice.
                if ((text_all.contains("空调")||text_all.contains("温度"))&&text_all.contains("度")
                        &&(text_all.contains("为")||text_all.contains("成")||text_all.contains("到"))) {
                    int num_index = 0;
                    if (text_all.contains("为")) {
                        num_index = text_all.indexOf("为");
                    }
                    else if (text_all.contains("成")) {
                        num_index = text_all.indexOf("成");
                    }
                    else if (text_all.contains("到")) {
                        num_index = text_all.indexOf("到");
                    }
                    String num = text_all.substring(num_index + 1, text_all.length() - 2);
                    Log.e("DTQVoice","num222 = "+num);
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                    return new ProcessResult(true ,true);
                }
                // For 高, num is the text after 高 minus the last character. A non-empty getNum
                // result goes out on 10006. Otherwise 有点, 了 or 太 sends 10007 with no level, a num
                // without 度 is sent as is on 10006, and a trailing 度 is stripped, with 两 mapped to
                // 2. For 温度升高3度吧, num is 3度 and num_2 is 3.
                if (text_all.contains("高")) {
                    int num_index = text_all.indexOf("高") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        Log.e("DTQVoice","result2222 = "+result);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                            return new ProcessResult(true ,true);
                        }
                        Log.e("DTQVoice","result333 = "+result);
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, num);
                            return new ProcessResult(true ,true);
                        }
                        // num ends with 度 at this point, so dropping the last character leaves the
                        // number. If num was just 度, num_2 is empty, nothing is sent, and the
                        // chain ends with (false, false).
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        // On an exception, complaint words still send 10007, and any other wording
                        // sends 10005, both without a level.
                        if (!text_all.contains("有点") && !text_all.contains("了") && !text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("大")) {
                    // 大 takes the same slice after the first 大. A non-empty getNum result is sent
                    // on 10006, and any exception sends 10005 without a level.
                    int num_index = text_all.indexOf("大") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, result);
                        return new ProcessResult(true ,true);
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                }

            }else if ((text_all.contains("温度")||text_all.contains("空调"))
                    &&(text_all.contains("低")||text_all.contains("少")
                    ||text_all.contains("小"))&&!text_all.contains("到")){
                // The lowering branch mirrors the raising one with the opposite pair. getNum
                // results and stripped numbers go out on 10008. Complaint words, as in 温度太低了, send
                // 10005. An exception sends 10007 unless a complaint word is present, in which
                // case it sends 10005.
                if (text_all.contains("低")) {
                    int num_index = text_all.indexOf("低") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        Log.e("DTQVoice","num = "+num);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                            return new ProcessResult(true ,true);
                        }
                        if (num.contains("度")) {
                            String num_2 = num.substring(0, num.length() - 1);
                            Log.e("DTQVoice","num_2 = "+num_2);
                            if (!TextUtils.isEmpty(num_2)) {
                                if ("两".equals(num_2)) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                                } else {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                                }
                                return new ProcessResult(true ,true);
                            }
                        } else {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num);
                        }
                    }catch (Exception e){
                        if (!text_all.contains("有点") && !text_all.contains("了") && !text_all.contains("太")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                            return new ProcessResult(true ,true);
                        }
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("少")) {
                    // 少 differs from 低 in two ways: it has no complaint-word test, and when getNum
                    // is empty and num has no 度, the raw num goes out on 10007 instead of 10008. A
                    // trailing 度 is stripped for 10008, with 两 mapped to 2, and any exception
                    // sends 10007.
                    int num_index = text_all.indexOf("少") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10007, num);
                            return new ProcessResult(true ,true);
                        }
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                } else if (text_all.contains("小")) {
                    // 小 repeats the 少 handling exactly, with the slice starting after the first 小.
                    int num_index = text_all.indexOf("小") + 1;
                    try {
                        String num = text_all.substring(num_index, text_all.length() - 1);
                        String result = getNum(num);
                        if (!TextUtils.isEmpty(result)) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, result);
                            return new ProcessResult(true ,true);
                        }
                        if (!num.contains("度")) {
                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10007, num);
                            return new ProcessResult(true ,true);
                        }
                        String num_2 = num.substring(0, num.length() - 1);
                        Log.e("DTQVoice","num_2 = "+num_2);
                        if (!TextUtils.isEmpty(num_2)) {
                            if ("两".equals(num_2)) {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "2");
                            } else {
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, num_2);
                            }
                            return new ProcessResult(true ,true);
                        }
                    }catch (Exception e){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                        return new ProcessResult(true ,true);
                    }
                }

            }else if ((text_all.contains("温度")
                    &&text_all.contains("中"))){
                // 温度 with 中 sends 10010. Sentences that also hold a comparison word without 到 have
                // already been settled by the branches above.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10010);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("温度")&&
                    (text_all.contains("到")||text_all.contains("为")||text_all.contains("成"))
                    &&(text_all.contains("度")))
            {
                // Reached only for 温度 sentences without 空调, since the 空调…到…度 branch takes the
                // others. Only the last character is dropped here. For 温度调到26度, 到 is at index 3,
                // so substring(4, 6) gives 26, which is sent with 10012. The local catch swallows
                // a slice error, which then ends the chain with (false, false).
                int num_index = 0;
                if (text_all.contains("到")) {
                    num_index = text_all.indexOf("到");
                }
                else if (text_all.contains("为")) {
                    num_index = text_all.indexOf("为");
                }
                else if (text_all.contains("成")) {
                    num_index = text_all.indexOf("成");
                }
                try {
                    String num = text_all.substring(num_index + 1, text_all.length() - 1);
                    Log.e("DTQVoice","444444  num = "+num);
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, num);
                    return new ProcessResult(true ,true) ;
                }catch (Exception e){
                    // not a usable temperature; give up on this utterance
                }
            }

            else if (text_all.contains("冷")||text_all.contains("空调")&&text_all.contains("暖和")){
                // The broad 冷 test, or 空调 with 暖和, sends 10005, and 热, or 空调 with 凉, sends 10007.
                // 太冷了 and 太热了 never get here, because the opening checks return first.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                return new ProcessResult(true ,true);

            }else if (text_all.contains("热")||text_all.contains("空调")&&text_all.contains("凉")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                return new ProcessResult(true ,true);

            }

            else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最高")

                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最大")){
                // The fan tests accept 分数 next to 风. 最高 and 最大 must precede the plain 大/高 branch,
                // which would otherwise take them. 最低 and 最小 contain neither 高 nor 大, so they pass
                // that branch and reach their own test before 小/低.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10016);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("风")||text_all.contains("分数"))&&
                    text_all.contains("中档")){
                // 中档 together with a fan word sends 10017 with no level.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10017);
                return new ProcessResult(true ,true);


            }

            else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("大")
                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("高")){
                // Complaint words flip the direction. 风太大了 sends 10015, the code a plain 小/低
                // request sends, while 风大一点 has no complaint word and sends 10014.
                if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                    return new ProcessResult(true, true);
                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                    return new ProcessResult(true ,true);

                }
            }else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最低")

                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("最小")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10018);
                return new ProcessResult(true ,true);

            }else if ((text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("小")
                    ||(text_all.contains("风")||text_all.contains("分数"))&&text_all.contains("低")){
                // Likewise, 风太小了 sends 10014, matching a plain 大/高 request, and 风小一点 sends 10015.
                if (text_all.contains("有点") || text_all.contains("了") || text_all.contains("太")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                    return new ProcessResult(true, true);
                } else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                    return new ProcessResult(true ,true);

                }
            }else if ((text_all.contains("风速")||text_all.contains("分数"))&&text_all.contains("档")){
                // For a numbered fan gear, the first numeral found in the order 一 to 八 becomes the
                // 10019 level, with 适当 treated as gear 4. Sentences with 十, or with no listed
                // numeral, end with (false, false). Example: 风速调到三档 sends 10019 with 3.
                if (!text_all.contains("十")){
                    if (text_all.contains("一")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019, "1");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("二")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"2");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("三")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"3");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("四")||text_all.contains("适当")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"4");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("五")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"5");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("六")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"6");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("七")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"7");
                        return new ProcessResult(true ,true);
                    }else if (text_all.contains("八")){
                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019,"8");
                        return new ProcessResult(true ,true);
                    }
                }
            }

            else if (text_all.contains("舒适")){
                // Drive mode words go to 10042 through the three-argument overload, which carries
                // the mode word itself as the extra argument.
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "舒适");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("运动")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "运动");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("经济")){
                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "经济");
                return new ProcessResult(true ,true);
            }else if (text_all.contains("自定义")){
                // 自定义 is withheld when Constant.isC0504 is true, the same way mirror heating is,
                // and the chain then ends with (false, false).
                if (!Constant.isC0504) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10042, "自定义");
                    return new ProcessResult(true ,true);
                }
            }


            else if (text_all.contains("胎压")) {
                // 胎压 sends 10060 for open words and 10061 for any other wording, so this branch
                // always claims the sentence.
                if (text_all.contains("开") || text_all.contains("启") || text_all.contains("切") || text_all.contains("设") || text_all.contains("使用")) {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10060);
                    return new ProcessResult(true ,true);

                }  else {
                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10061);
                    return new ProcessResult(true ,true);

                }
            }

            // no keyword matched: fall back to the first NLU result
            else {
                // This is the fallback for sentences that matched no keyword, and only the first
                // element of results is read. optString returns an empty string for a missing
                // intent, which matches no case, so the switch is skipped and the method returns
                // (false, false).
                JSONArray jsonArray = wholeJsonObject.optJSONArray("results");

                if (jsonArray != null && jsonArray.length() > 0) {

                    JSONObject firstIntentJsonObject = (JSONObject) jsonArray.get(0);

                    String intent = firstIntentJsonObject.optString("intent");

                    switch (intent) {

                        case "COMMAND": {

                            // COMMAND reads object.equipments, and the equipment field of its
                            // first entry chooses between AC and FA handling. The second entry is
                            // consulted only for fan speed and gear.
                            JSONArray jsonArray1 = firstIntentJsonObject.optJSONObject("object").optJSONArray("equipments");
                            if (jsonArray1 != null && jsonArray1.length() > 0) {
                                JSONObject firstIntentJsonObject1 = (JSONObject) jsonArray1.get(0);
                                String equipment = firstIntentJsonObject1.optString("equipment");
                                if ("AC".equals(equipment)) {
                                    // A temperature_delta of + or - maps to 10005 or 10007 with no
                                    // level. Any other value is parsed as an int. Positive values
                                    // are sent unchanged on 10006, and zero or negative ones are
                                    // sent as their absolute value on 10008. For example, -2 sends
                                    // 10008 with 2, and 0 sends 10008 with 0.
                                    String temperature_delta = firstIntentJsonObject1.optString("temperature_delta");
                                    if (!TextUtils.isEmpty(temperature_delta)) {
                                        if ("+".equals(temperature_delta)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                                            return new ProcessResult(true ,true);

                                        } else if ("-".equals(temperature_delta)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                                            return new ProcessResult(true ,true);

                                        } else {
                                            int temperature_deltaInt = Integer.parseInt(temperature_delta);
                                            if (temperature_deltaInt > 0) {
                                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10006, temperature_delta);
                                                return new ProcessResult(true ,true);
                                            } else {

                                                temperature_deltaInt = Math.abs(temperature_deltaInt);
                                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10008, "" + temperature_deltaInt);
                                                return new ProcessResult(true ,true);

                                            }
                                        }
                                    }
                                    //到xx度
                                    String temperature = firstIntentJsonObject1.optString("temperature");
                                    // This is checked only when temperature_delta was empty,
                                    // because every delta path returns. The temperature is
                                    // forwarded as given on 10012.
                                    if (!TextUtils.isEmpty(temperature)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temperature);
                                        return new ProcessResult(true ,true);
                                    }
                                    //空调xx档
                                    String gear_ac = firstIntentJsonObject1.optString("gear");
                                    // A gear on the first equipment sets the AC gear through
                                    // 10013, the same code as the 空调 gear keyword branches.
                                    if (!TextUtils.isEmpty(gear_ac)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, gear_ac);
                                        return new ProcessResult(true ,true);
                                    }

                                    String setting = firstIntentJsonObject1.optString("setting");
                                    // A fanspeed setting reads gear from the second equipment and
                                    // sends it on 10019. With only one element, jsonArray1.get(1)
                                    // throws JSONException, which ends the method with (false,
                                    // false).
                                    if ("fanspeed".equals(setting) && jsonArray1.get(1) != null) {
                                        JSONObject secondjSONObject = (JSONObject) jsonArray1.get(1);
                                        String gear = secondjSONObject.optString("gear");
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10019, gear);
                                        return new ProcessResult(true ,true);
                                    } else if (jsonArray1.length() > 1) {
                                        // Without fanspeed, a second equipment with a non-empty
                                        // gear sets the AC gear on 10013. Otherwise the case
                                        // reaches break and the method returns (false, false).
                                        String gear = jsonArray1.getJSONObject(1).optString("gear");
                                        if (!TextUtils.isEmpty(gear)) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, gear);
                                            return new ProcessResult(true ,true);

                                        }
                                    }
                                } else if ("FA".equals(equipment)) {
                                    // FA handling relies on the raw sentence to tell temperature
                                    // from fan, and 温度 wins over 风速 when both appear. + sends
                                    // 10005 or 10014, and - sends 10007 or 10015. Any other
                                    // gear_delta, or a sentence with neither word, sends nothing.
                                    String gear_delta = firstIntentJsonObject1.optString("gear_delta");
                                    if ("+".equals(gear_delta)) {
                                        if (text_all.contains("温度")) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10005);
                                            return new ProcessResult(true ,true);
                                        }else if (text_all.contains("风速")){
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                                            return new ProcessResult(true ,true);
                                        }
                                    } else if ("-".equals(gear_delta)) {
                                        if (text_all.contains("温度")) {
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10007);
                                            return new ProcessResult(true ,true);
                                        }else if (text_all.contains("风速")){
                                            VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                                            return new ProcessResult(true ,true);
                                        }
                                    }
                                }


                            }

                        }
                        // break leaves the switch, so every COMMAND path that did not return ends
                        // at the final (false, false).
                        break;

                        case "SET":
                            // SET reads object.settingtype. set_temperature sends the _value field
                            // on 10012, and set_wind_speed chooses between 10014 and 10015 from
                            // the raw sentence.
                            JSONObject jsonObject = firstIntentJsonObject.optJSONObject("object");
                            //空调温度
                            String settingtype = jsonObject.optString("settingtype");
                            jsonObject.optString("value");
                            if ("set_temperature".equals(settingtype)) {
                                String temperature = jsonObject.optString("_value");
                                VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temperature);
                                return new ProcessResult(true ,true);
                            } else if ("set_wind_speed".equals(settingtype)) {
                                // The wind direction comes from 大/高 or 小/低 in the sentence, not
                                // from any parsed value. A sentence with neither pair sends
                                // nothing and reaches break.
                                if (text_all.contains("大") || text_all.contains("高")) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10014);
                                    return new ProcessResult(true, true);
                                } else if (text_all.contains("小") || text_all.contains("低")) {
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car(text_all, 10015);
                                    return new ProcessResult(true, true);
                                }

                            }

                            break;

                        case "SET_AC": {
                            // SET_AC reads slots.user_temp and uses the norm text of its first
                            // entry. A value with ℃ sends the part before the sign as a
                            // temperature on 10012, and one with 档 sends the part before 档 as a
                            // gear on 10013. ℃ is tested first. Example: a norm of 26℃ sends 10012
                            // with 26.
                            JSONArray userTempArray = firstIntentJsonObject.optJSONObject("slots").optJSONArray("user_temp");
                            if (userTempArray != null && userTempArray.length() > 0) {
                                JSONObject userTempJsonObject = userTempArray.optJSONObject(0);
                                String tempStr = userTempJsonObject.optString("norm");
                                if (tempStr.contains("℃")) {
                                    String temp = tempStr.substring(0, tempStr.indexOf("℃"));
                                    // An empty prefix, as from a bare ℃, sends nothing and ends
                                    // with (false, false).
                                    if (!TextUtils.isEmpty(temp)) {
                                        VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10012, temp);
                                        return new ProcessResult(true ,true);
                                    }
                                } else if (tempStr.contains("档")) {
                                    String temp = tempStr.substring(0, tempStr.indexOf("档"));
                                    VoiceControlCarManager.getInstance().sendVoiceControlCarMessage2Car_level(text_all, 10013, temp);
                                    return new ProcessResult(true ,true);
                                }
                            }
                        }
                        break;
                    }
                }
            }


        } catch (JSONException e) {
            // The stack trace is printed and the method returns (false, false), the same pair as
            // an unmatched sentence. The return value alone therefore cannot tell a parse failure
            // from a sentence nothing matched.
            e.printStackTrace();
            return new ProcessResult(false ,false);

        }
        // Reached by every path that falls out of the chain or the switch without returning. This
        // includes branches whose inner word tests all fail, and slice errors swallowed by a local
        // catch.
        return new ProcessResult(false ,false);
    }

}
