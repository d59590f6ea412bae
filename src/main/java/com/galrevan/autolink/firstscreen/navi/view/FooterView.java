/*
 * A list footer that switches between a first-load prompt, a loading indicator and a
 * no-more-results message. Its child views come from footer_list_search_result and are bound by
 * ButterKnife in init. setState toggles their visibility, and setTotal writes the result count
 * into the first-load prompt once.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;

public class FooterView extends LinearLayout {
    public static int FIRSTLOAD = 0;
    public static int LOADING = 1;
    public static int LOADINGALL = 2;
    private Context context;
    @BindView(R.id.firstLoadTV)
    TextView firstLoadTV;
    @BindView(R.id.firstLoadLinear)
    LinearLayout firstLoadLinear;
    @BindView(R.id.loadingTV)
    TextView loadingTV;
    @BindView(R.id.loadingLinear)
    LinearLayout loadingLinear;
    @BindView(R.id.noMoreText)
    TextView noMoreText;
    @BindView(R.id.showList)
    RelativeLayout showList;
    private int state = FIRSTLOAD;
    private boolean initTotal = false;
    public FooterView(Context context){
        super(context);
        this.context = context;
        init();
    }
    public FooterView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        this.context = context;
        init();
    }
    private void init(){
        LayoutInflater.from(context).inflate(R.layout.footer_list_search_result,this);
        ButterKnife.bind(this);
    }
    /**
     * Only LOADING and LOADINGALL change visibility; any other value, FIRSTLOAD included, is just
     * recorded and leaves the views as they were.
     */
    public void setState(int state){
        if(state==LOADING){
            firstLoadLinear.setVisibility(GONE);
            noMoreText.setVisibility(GONE);
            loadingLinear.setVisibility(VISIBLE);
        }else if(state==LOADINGALL){
            firstLoadLinear.setVisibility(GONE);
            noMoreText.setVisibility(VISIBLE);
            loadingLinear.setVisibility(GONE);
        }
        this.state = state;
    }
    /**
     * Writes the count only while initTotal is false, e.g. setTotal(30) then setTotal(50) leaves
     * 30 shown; setTotal(false) allows the next count to be written.
     */
    public void setTotal(int total){
        if (!initTotal)
            firstLoadTV.setText("点击查看全部"+total+"条结果");
        initTotal = true;
    }
    public void setTotal(boolean isTotal){
        this.initTotal = isTotal;
    }
}
