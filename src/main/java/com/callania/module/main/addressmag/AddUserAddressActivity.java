/*
 * Adds a shipping address, or edits the one handed in as "addressMagBean": person, phone, the
 * province and city (picked from the city table), the street detail and whether it is the default
 * address. Saving sends it to the server and returns result 20003 so the list reloads.
 */
package com.callania.module.main.addressmag;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garlador.commonlib.bean.AddressMagBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.addressmag.viewmodel.AddressMagModel;
import com.callania.module.main.databinding.ActivityAdduseraddressBinding;
import com.callania.module.main.persional.bean.JsonBean;
import com.callania.module.main.util.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Add mode and edit mode differ only in the title, the values filled in at the start and the save
 * call; one result observer closes the screen in both modes.
 */
@Route(path = RouterPath.AddUserAddress)
public class AddUserAddressActivity extends BaseMVVMActivity<ActivityAdduseraddressBinding> {

    /**
     * The address to edit; null when a new one is added.
     */
    @Autowired(name = "addressMagBean")
    public AddressMagBean addressMagBean;

    /**
     * Set in onCreate before initView, which reads it.
     */
    private AddressMagModel addressMagModel;
    /**
     * Loaded once from city.json; index i of options2Items holds the city names of province i, so
     * the picker's two indexes line up.
     */
    private final List<JsonBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * province, city and addressCode come from the bean in edit mode and from the picker after
     * that; city is what the save check tests.
     */
    private String province;
    private String city;
    private String addressCode;
    /**
     * Kept as the string "1" or "0", the form the bean stores.
     */
    private String isDefault = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adduseraddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title and initView read addressMagBean.
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(addressMagBean == null ? "新增收货地址" : "编辑收货地址");
        addressMagModel = modelProvider.get(AddressMagModel.class);
        initView();
    }

    private void initView() {
        if (addressMagBean != null) {
            dataBinding.editShr.setText(addressMagBean.getName());
            dataBinding.editSjhm.setText(addressMagBean.getPhone());
            dataBinding.editXxdz.setText(addressMagBean.getDetail());
            province = addressMagBean.getProvince();
            city = addressMagBean.getCity();
            addressCode = addressMagBean.getAddressCode();
            dataBinding.szcsLayout.setRightString(province + city);
            // Any stored value other than "1", null included, becomes "0".
            isDefault = "1".equals(addressMagBean.getIsDefault()) ? "1" : "0";
        }
        showDefault();
        dataBinding.swmrdz.setOnClickListener(view -> {
            isDefault = "1".equals(isDefault) ? "0" : "1";
            showDefault();
        });
        dataBinding.szcsLayout.setOnClickListener(view -> showAddressPickerView());
        dataBinding.confirm.setOnClickListener(view -> {
            // Checks run in order and the first failure shows its message and stops, e.g. an empty
            // name is reported even when the phone is also wrong.
            if (Tools.isNull(dataBinding.editShr)) {
                showToastMsg("请输入收货人姓名");
                return;
            }
            if (Tools.isNull(dataBinding.editSjhm) || !Tools.validatePhone(Tools.getText(dataBinding.editSjhm))) {
                showToastMsg(R.string.phone_format_error);
                return;
            }
            // Only city is tested because the picker sets province, city and addressCode together.
            if (Tools.isNull(city)) {
                showToastMsg("请选择所在地区");
                return;
            }
            if (Tools.isNull(dataBinding.editXxdz)) {
                showToastMsg("请输入详细地址");
                return;
            }
            // In edit mode the passed bean itself is changed in place and sent.
            AddressMagBean bean = addressMagBean == null ? new AddressMagBean() : addressMagBean;
            bean.setName(Tools.getText(dataBinding.editShr).trim());
            bean.setPhone(Tools.getText(dataBinding.editSjhm));
            bean.setProvince(province);
            bean.setCity(city);
            // Only two levels are picked, so the region is always sent empty.
            bean.setRegion("");
            bean.setAddressCode(addressCode);
            bean.setDetail(Tools.getText(dataBinding.editXxdz).trim());
            bean.setIsDefault(isDefault);
            if (addressMagBean == null) {
                addressMagModel.addUserAddress(bean);
            } else {
                // Status "1" is set only on an update.
                bean.setStatus("1");
                addressMagModel.updateUserAddress(bean);
            }
        });
        // Fires for both the add and the update call; result 20003 tells the caller to reload its
        // list.
        addressMagModel.getAddUserAddressLiveData().observe(this, object -> {
            showToastMsg("保存成功");
            setResult(20003);
            finish();
        });
    }

    private void showDefault() {
        dataBinding.checkbox.setBackgroundResource("1".equals(isDefault) ? R.mipmap.szmr : R.mipmap.unszmr);
    }

    /**
     * Picks the province and city from the city table of the assets.
     */
    private void showAddressPickerView() {
        // The table is parsed only on the first open; later opens reuse both lists.
        if (options1Items.isEmpty()) {
            List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "city.json"),
                    new TypeToken<List<JsonBean>>() { }.getType());
            for (JsonBean jsonBean : provinces) {
                options1Items.add(jsonBean);
                ArrayList<String> cityList = new ArrayList<>();
                // City names are added in the table's order so options2Items.get(i).get(j) names
                // cities.get(j) of province i.
                for (JsonBean.CityBean cityBean : jsonBean.getCities()) {
                    cityList.add(cityBean.getAreaName());
                }
                options2Items.add(cityList);
            }
        }
        // Receives the chosen indexes; options3 is not used with two levels. E.g. options1 = 2,
        // options2 = 0 picks the third province's first city and stores that city's area id as
        // addressCode.
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            JsonBean jsonBean = options1Items.get(options1);
            province = jsonBean.getAreaName();
            city = jsonBean.getCities().get(options2).getAreaName();
            addressCode = jsonBean.getCities().get(options2).getAreaId();
            dataBinding.szcsLayout.setRightString(province + city);
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            v.findViewById(R.id.btnCancel).setOnClickListener(view -> pvOptions.dismiss());
            v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            ((TextView) v.findViewById(R.id.tvTitle)).setText("选择所在地区");
        }).build();
        // A new picker is built on each open, so it does not start at the earlier choice.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }
}
