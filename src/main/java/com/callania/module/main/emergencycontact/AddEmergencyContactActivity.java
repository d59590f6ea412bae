/*
 * Adds an emergency contact, or edits the one handed in as "emgContentBean": name, phone and the
 * relation to the car owner (chosen from a bottom list; a contact may have none). Saving sends the
 * contact to the server and returns result 20003 so the list reloads.
 */
package com.callania.module.main.emergencycontact;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garlador.commonlib.bean.EmgContentBean;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.view.BottomSelectDialog;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityAddemergencycontactBinding;
import com.callania.module.main.emergencycontact.viewmodel.EmergencyContactModel;

@Route(path = RouterPath.ADDEmergencyContact)
public class AddEmergencyContactActivity extends BaseMVVMActivity<ActivityAddemergencycontactBinding> {

    /**
     * The contact to edit; null when a new one is added.
     */
    @Autowired(name = "emgContentBean")
    public EmgContentBean emgContentBean;

    private EmergencyContactModel emergencyContactModel;
    /**
     * The chosen relation code, " " while none is chosen.
     */
    private String relation = " ";

    /**
     * The index is the relation code, so code "3" shows RELATIONS[3]; index 0 has empty text.
     */
    private static final String[] RELATIONS = {"", "父亲", "母亲", "配偶", "朋友", "同事", "同学"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addemergencycontact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the title and initView, since both depend on whether
        // emgContentBean is null.
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(emgContentBean == null ? "添加紧急联系人" : "编辑紧急联系人");
        emergencyContactModel = modelProvider.get(EmergencyContactModel.class);
        initView();
    }

    private void initView() {
        if (emgContentBean != null) {
            dataBinding.editName.setText(emgContentBean.getName());
            dataBinding.editPhone.setText(emgContentBean.getPhone());
            // Only a relation that is neither empty nor " " is taken over; otherwise relation
            // stays " " and the row shows no text.
            if (!Tools.isNull(emgContentBean.getRelation()) && !" ".equals(emgContentBean.getRelation())) {
                relation = emgContentBean.getRelation();
                dataBinding.yczgxLayout.setRightString(relationName(relation));
            }
        }
        dataBinding.yczgxLayout.setOnClickListener(view -> {
            // Opens the "jjlxr" list with the current code; the chosen id replaces relation and
            // its text is shown on the row.
            BottomSelectDialog dialog = new BottomSelectDialog(mcontext, "jjlxr", relation);
            dialog.setDialogOnclickBack((resultsPath, id) -> {
                relation = id;
                dataBinding.yczgxLayout.setRightString(relationName(id));
            });
            dialog.show();
        });
        dataBinding.confirm.setOnClickListener(view -> {
            // The name is checked first, then the phone must be present and pass validatePhone;
            // either failure shows a toast and stops the save.
            if (Tools.isNull(dataBinding.editName)) {
                showToastMsg("请输入联系人姓名");
                return;
            }
            if (Tools.isNull(dataBinding.editPhone) || !Tools.validatePhone(Tools.getText(dataBinding.editPhone))) {
                showToastMsg(R.string.phone_format_error);
                return;
            }
            // Editing changes the handed-in bean itself and sends it with status "1" to
            // updateEmgcontent; adding sends a fresh bean. The name is trimmed and the phone is
            // not.
            EmgContentBean bean = emgContentBean == null ? new EmgContentBean() : emgContentBean;
            bean.setName(Tools.getText(dataBinding.editName).trim());
            bean.setPhone(Tools.getText(dataBinding.editPhone));
            bean.setRelation(relation);
            if (emgContentBean == null) {
                emergencyContactModel.addEmgcontent(bean);
            } else {
                bean.setStatus("1");
                emergencyContactModel.updateEmgcontent(bean);
            }
        });
        // The same LiveData carries the answer for both add and update: a toast, then result 20003
        // is set before finish so the caller gets it.
        emergencyContactModel.getAddemergencyContactLiveData().observe(this, object -> {
            showToastMsg("保存成功");
            setResult(20003);
            finish();
        });
    }

    /**
     * Any RuntimeException gives "": " " trims to "" and parseInt throws NumberFormatException,
     * "9" is past the table and throws ArrayIndexOutOfBoundsException, and null fails on trim.
     */
    private static String relationName(String code) {
        try {
            return RELATIONS[Integer.parseInt(code.trim())];
        } catch (RuntimeException e) {
            return "";
        }
    }
}
