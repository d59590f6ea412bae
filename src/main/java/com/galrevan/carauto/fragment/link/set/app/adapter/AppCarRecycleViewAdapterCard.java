/*
 * Shows the in-car app list as cards. The constructor fills a fixed map from package name to card
 * background, title and subtitle. For preset apps, convert looks up the item's package name in
 * that map and applies the card art and texts. For other apps, it sets the base64-decoded icon.
 * The app name is set on every card.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.util.APPUtil;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;

import java.util.List;

// 车机界面 APP卡片模式显示
public class AppCarRecycleViewAdapterCard extends BaseQuickAdapter<APPEntity, BaseViewHolder> {
    /**
     * Keyed by package name; filled once in the constructor and only read afterwards.
     */
    private ArrayMap<String,AppCarRecycleViewAdapterCard.CardInfo> cardInfoMap = new ArrayMap<>();
    public AppCarRecycleViewAdapterCard(int layoutResId, List<APPEntity> data) {
        super(layoutResId, data);
        cardInfoMap.put("com.galrevan.carauto.navi",      new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_navi,"导航","强大AI智能算法"));
        cardInfoMap.put("com.galrevan.carauto.tv",        new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_tv,"畅想智能生活","海量高清影片"));
        cardInfoMap.put("com.galrevan.carauto.video",     new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_video,"短视频","高清影视精彩剪辑"));
        cardInfoMap.put("com.galrevan.carauto.mirror",    new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_app,"屏添乐趣","建议USB连接，亮屏使用"));
        cardInfoMap.put("com.galrevan.carauto.music",     new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_music_1,"音乐","放肆听 趣玩乐"));
        cardInfoMap.put("com.galrevan.carauto.arcade",    new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_game_arcade,"街机游戏","享受儿时游戏时光"));
        cardInfoMap.put("com.galrevan.carauto.radio",     new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_radio_1,"电台","调频智能娱乐电台"));
        cardInfoMap.put("com.galrevan.carauto.news",      new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_news,"传递实效新闻","语音文字双播报"));
        cardInfoMap.put("com.galrevan.carauto.weather",   new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_weather,"天气","经典天气数据"));
        cardInfoMap.put("com.galrevan.carauto.fm",        new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_fm,"FM调频广播","调频+网络信号来源"));
        cardInfoMap.put("com.galrevan.carauto.game",      new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_game,"游戏","唤醒儿时快乐时光"));
        cardInfoMap.put("com.galrevan.carauto.wx",        new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.btn_home_wechat_2,"微信","安全快捷回复消息"));
        cardInfoMap.put("com.galrevan.carauto.btphone",   new AppCarRecycleViewAdapterCard.CardInfo(R.mipmap.pic_btphone1,"安全通话","自动获取通讯录"));
        // The exit card has a background but empty title and subtitle strings.
        cardInfoMap.put("com.galrevan.carauto.exit",      new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_exit,"",""));
        cardInfoMap.put("com.galrevan.carauto.audio",     new AppCarRecycleViewAdapterCard.CardInfo(R.drawable.bg_listen,"随心听","海量精选音频资源"));
    }

    @Override
    protected void convert(BaseViewHolder helper,int position, APPEntity item) {
        helper.setText(R.id.tv_app_car_card_name,item.getAppName());
        if(item.isPreset()){
            // indexOfKey returns a negative value for an unknown package, so valueAt is only
            // reached for a key that exists; a preset app with no entry leaves the recycled view's
            // previous card background and texts in place.
            helper.setImageResource(R.id.iv_app_car_icon, 0);
            int index = cardInfoMap.indexOfKey(item.getPackageName());
            AppCarRecycleViewAdapterCard.CardInfo cardInfo = index >= 0 ? cardInfoMap.valueAt(index) : null;
            if(cardInfo != null) {
                helper.setImageResource(R.id.iv_app_car_card_bg, cardInfo.bg);
                helper.setText(R.id.tv_app_car_card_title,cardInfo.title);
                helper.setText(R.id.tv_app_car_card_content,cardInfo.content);
            }
        }else{
            // Non-preset apps get an icon here; the card background, title and subtitle views
            // are cleared.
            helper.setImageResource(R.id.iv_app_car_card_bg, 0);
            helper.setText(R.id.tv_app_car_card_title, "");
            helper.setText(R.id.tv_app_car_card_content, "");
            Bitmap bitmap = APPUtil.base64ToBitmap(item.getAppIcon());
            helper.setImageBitmap(R.id.iv_app_car_icon, bitmap);
        }
    }

    /**
     * Holds a drawable or mipmap resource id plus two display strings for one preset package.
     */
    private class CardInfo{
        int bg;
        String title;
        String content;
        public CardInfo(int bg, String title, String content){
            this.bg = bg;
            this.title = title;
            this.content = content;
        }
    }
}
