/*
 * Shows a bottom sheet of choices and reports the one picked through a DialogOnclickBack callback.
 * The id code given at construction picks a fixed option list in initData. A final row with id -1
 * acts as cancel, or as confirm when the code is carnumber. In that case an edit box prefilled
 * with the passed text is shown, and its text is what gets reported. onCreate sets the layout,
 * builds the list, then binds it to the RecyclerView through an adapter whose click handlers call
 * the callback and dismiss.
 */
package com.zenvitra.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog extends Dialog {
    private List<ItemBean> listString = new ArrayList<>();
    private Context mContext;
    private BaseQuickAdapter<ItemBean, BaseViewHolder> baseQuickAdapter;
    private RecyclerView recycle;
    private String mText;
    private String id_2 = "";
    private EditText edit_carnumber;

    /**
     * Receives the choices. It must be set before a non-cancel row is tapped, because the click
     * handlers call it without a null check.
     */
    private DialogOnclickBack dialogOnclickBack;

    public DialogOnclickBack getDialogOnclickBack() {
        return dialogOnclickBack;
    }

    public void setDialogOnclickBack(DialogOnclickBack dialogOnclickBack) {
        this.dialogOnclickBack = dialogOnclickBack;
    }

    public BottomSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public BottomSelectDialog(Context context, int themeResId, String str) {
        super(context, themeResId);
        this.mContext = context;
        this.mText = str;
    }

    /**
     * Only this constructor sets id_2, which picks the option list; without it only the cancel row
     * is shown. The window is made full width and content height, pinned to the bottom, with the
     * sheet animation.
     */
    public BottomSelectDialog(Context context, String id, String str) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mText = str;
        this.id_2 = id;
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackground(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, which looks up the edit box for the carnumber
        // case.
        setContentView(R.layout.bottom_select_dialog_layout);
        // Back and outside taps close the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initData();
        initView();
    }

    private void initData() {
        // Each option pairs a shown label with the id code passed back; for example, the xb list
        // reports 1, 0 or 2. An id_2 that matches no branch leaves only the final row.
        if (id_2.equals("xb")) {
            listString.add(new ItemBean("男", "1"));
            listString.add(new ItemBean("女", "0"));
            listString.add(new ItemBean("保密", "2"));
        } else if (id_2.equals("xl")) {
            listString.add(new ItemBean("大专及以下", "1"));
            listString.add(new ItemBean("本科", "2"));
            listString.add(new ItemBean("本科以上", "3"));
        } else if (id_2.equals("hy")) {
            listString.add(new ItemBean("已婚", "1"));
            listString.add(new ItemBean("未婚", "0"));
            listString.add(new ItemBean("保密", "2"));
        }
        else if (id_2.equals("tx")) {
            listString.add(new ItemBean("拍照", "1"));
            listString.add(new ItemBean("从手机相册选择", "0"));
        }else if (id_2.equals("jjlxr")) {
            listString.add(new ItemBean("父亲", "1"));
            listString.add(new ItemBean("母亲", "2"));
            listString.add(new ItemBean("配偶", "3"));
            listString.add(new ItemBean("朋友", "4"));
            listString.add(new ItemBean("同事", "5"));
            listString.add(new ItemBean("同学", "6"));

        }
        // The last row always carries id -1, the value the click handlers test for. For carnumber
        // it is the confirm row; otherwise it is cancel.
        if (id_2.equals("carnumber")) {
            edit_carnumber = findViewById(R.id.edit_carnumber);
            edit_carnumber.setVisibility(View.VISIBLE);
            edit_carnumber.setText(mText);
            listString.add(new ItemBean("确定", "-1"));
        } else {
            listString.add(new ItemBean("取消", "-1"));
        }
    }

    private void initView() {
        baseQuickAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_userinfo) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                TextView textview = helper.getView(R.id.textview);
                TextView textview_q = helper.getView(R.id.textview_q);
                textview.setText(item.getName());
                final LinearLayout item_view = helper.getView(R.id.item_view);
                // Rows are matched by label, not id. Only the cancel row shows textview_q, so its
                // textview is gone and only the row listener can handle its taps.
                if (item.getName().equals("取消")) {
                    textview.setVisibility(View.GONE);
                    textview_q.setVisibility(View.VISIBLE);
                } else {
                    textview_q.setVisibility(View.GONE);
                    textview.setVisibility(View.VISIBLE);

                }
                item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row taps report a real choice as ("", id) and close. On the -1 row they
                        // close only outside carnumber mode, so tapping around the confirm label
                        // keeps the typed number open.
                        if (!item.getId().equals("-1")) {
                            dialogOnclickBack.onResultsClick("", item.getId());
                            BottomSelectDialog.this.dismiss();
                        } else {
                            if (!id_2.equals("carnumber")) {
                                BottomSelectDialog.this.dismiss();
                            }

                        }
                    }
                });
                textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Label taps do the same for real choices. On the carnumber confirm row
                        // they report -1 with the edit box text as the id. In every case the
                        // dialog is dismissed afterwards.
                        if (!item.getId().equals("-1")) {
                            dialogOnclickBack.onResultsClick("", item.getId());
                        } else {
                            if (id_2.equals("carnumber")) {
                                dialogOnclickBack.onResultsClick("-1", edit_carnumber.getText().toString());
                            }
                        }
                        BottomSelectDialog.this.dismiss();
                    }
                });
            }
        };
        // The adapter takes the list that initData built, so initView must run after it.
        baseQuickAdapter.setNewData(listString);
        recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        recycle.setHasFixedSize(true);
        recycle.setAdapter(baseQuickAdapter);

    }


    public static class ItemBean {
        private String id;
        private String name;

        /**
         * The arguments come as name then id, the reverse of the field order.
         */
        public ItemBean(String name, String id) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public interface DialogOnclickBack {
        /**
         * resultsPath is empty for a list choice and -1 for the carnumber text.
         */
        void onResultsClick(String resultsPath, String id);
    }

}
