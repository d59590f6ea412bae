/*
 * Shows the picture strings passed in under "picBundle"/"picList" as a grid and returns the tapped
 * index to the caller. A tap sets result code 101 with "choosePosition" inside a "picBundle"
 * extra, then closes with a fade animation.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.adapter.GridviewAdapter;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

import java.util.ArrayList;

public class PicGridShowActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.gridview)
    GridView gridview;

    private ArrayList<String> picList;
    private GridviewAdapter gridviewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(PicGridShowActivity.this, R.color.white);
        setContentView(R.layout.activity_pic_grid_show);
        ButterKnife.bind(this);

        titlebar.setCenterTxt("图片列表");
        titlebar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });

        // The launching intent must carry this bundle with a non-null "picList"; its size is
        // logged before the adapter is built over it.
        Bundle bundle = getIntent().getBundleExtra("picBundle");
        picList = bundle.getStringArrayList("picList");
        Log.e("DTQ55", "picList.size = = " + picList.size());
        gridviewAdapter = new GridviewAdapter(picList, PicGridShowActivity.this);
        gridview.setAdapter(gridviewAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This intent is only handed back through setResult and never started, so naming
                // PicViewPagerActivity here does not open that screen. The caller reads
                // "choosePosition" from it.
                Intent intent = new Intent(PicGridShowActivity.this, PicViewPagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("choosePosition", position);
                intent.putExtra("picBundle", bundle);
                setResult(101, intent);
                finish();
                // Called after finish so the fade pair applies to this screen's closing
                // transition.
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });

    }
}
