/*
 * The user's profile details, opened from the profile tab with its "persinalBean": avatar (camera
 * or album, compressed and uploaded), nickname, phone (changed in two steps elsewhere), birthday,
 * sex, city, education, marriage, job and interests (chosen on their own screen) and the personal
 * introduction. Each change is saved to the server at once and the answer is shown again.
 */
package com.callania.module.main.persional;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garlador.commonlib.bean.PersinalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.GetPathFromUri4kitkat;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.view.BottomSelectDialog;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityPersiondetailBinding;
import com.callania.module.main.persional.bean.JsonBean;
import com.callania.module.main.util.GetJsonDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(path = RouterPath.PersionDetail)
public class PersionDetailActivity extends BaseMVVMActivity<ActivityPersiondetailBinding> {

    /**
     * Filled by ARouter.inject from the intent, then replaced by each server answer; every save
     * sends this whole object.
     */
    @Autowired(name = "persinalBean")
    public PersinalBean persinalBean;

    private PersonalViewModel personalViewModel;
    /**
     * Provinces from city.json, loaded on the first city pick and reused afterwards.
     */
    private final List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, at the same index as options1Items, which is the shape the
     * two-level picker expects.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Kept in a field so the custom layout's buttons can dismiss the picker and hand it its
     * selection.
     */
    private OptionsPickerView pvOptions;
    /**
     * Where the camera writes the photo; onActivityResult reads the path back from here.
     */
    private File cameraFile;

    /**
     * Request codes that tell the results apart; the job, label and introduction screens answer
     * with result code 20003.
     */
    private static final int REQUEST_CAMERA = 30001;
    private static final int REQUEST_ALBUM = 30002;
    private static final int REQUEST_JOB = 30003;
    private static final int REQUEST_LABEL = 30004;
    private static final int REQUEST_AUTOGRAPH = 30005;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_persiondetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the null check below, so a missing extra becomes an empty bean
        // instead of null.
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle("个人资料");
        setmHead_layout_color(R.color.white);
        personalViewModel = modelProvider.get(PersonalViewModel.class);
        // An empty bean lets showInfo and every handler run before the server answers.
        if (persinalBean == null) {
            persinalBean = new PersinalBean();
        }
        initView();
        // Shows the handed-in data right away; onResume then fetches fresh data, which replaces
        // it.
        showInfo();
        personalViewModel.getPersonalLiveData().observe(this, bean -> {
            persinalBean = bean;
            showInfo();
        });
        // A save answer carries the updated profile, which replaces the local bean and is shown
        // again.
        personalViewModel.getUpdatePersonalLiveData().observe(this, bean -> {
            MyToast.INSTANCE.showToast("修改成功");
            persinalBean = bean;
            showInfo();
        });
        // An uploaded avatar's server path is saved into the profile at once.
        personalViewModel.getImageLiveData().observe(this, url -> {
            persinalBean.setPicUrl(url);
            personalViewModel.updateUserInfo(persinalBean);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the phone change screen, so a changed phone shows here.
        personalViewModel.getUserInfo();
    }

    private void initView() {
        // In the "tx" list, id "1" takes a photo with the camera and any other id picks one from
        // the album.
        dataBinding.txLayout.setOnClickListener(view -> choose("tx", "", id -> {
            if ("1".equals(id)) {
                // A timestamped name gives each photo its own file in basePath.
                cameraFile = new File(BaseApplication.basePath, "avatar_" + System.currentTimeMillis() + ".jpg");
                // The authority must equal the package name plus ".fileprovider", as declared for
                // the app's FileProvider, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }
        }));
        // Reacts only to the keyboard's done action and saves only when the trimmed text differs
        // from the current nickname; returning false leaves the keyboard's own handling in place.
        dataBinding.editName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (Tools.isNull(dataBinding.editName)) {
                    showToastMsg("请输入昵称");
                } else if (!Tools.getText(dataBinding.editName).trim().equals(persinalBean.getNickName())) {
                    persinalBean.setNickName(Tools.getText(dataBinding.editName).trim());
                    personalViewModel.updateUserInfo(persinalBean);
                }
            }
            return false;
        });
        dataBinding.sjhLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.UpDatePhoneActivity).navigation());
        // The picker always opens on 1990-01-01, not the saved birthday.
        dataBinding.srLayout.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1990, 0, 1);
            new DatePickerDialog(this, (picker, year, month, day) -> {
                // The month is 0-based, so a pick of 1995, month 4, day 7 is saved as
                // "1995-05-07".
                persinalBean.setBirthday(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
                personalViewModel.updateUserInfo(persinalBean);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        // The current code is passed to the dialog together with the list kind, and the chosen id
        // is saved at once.
        dataBinding.xbLayout.setOnClickListener(view -> choose("xb", persinalBean.getSex(), id -> {
            persinalBean.setSex(id);
            personalViewModel.updateUserInfo(persinalBean);
        }));
        dataBinding.xlzkLayout.setOnClickListener(view -> choose("xl", persinalBean.getEduBackground(), id -> {
            persinalBean.setEduBackground(id);
            personalViewModel.updateUserInfo(persinalBean);
        }));
        dataBinding.hyzkLayout.setOnClickListener(view -> choose("hy", persinalBean.getMarried(), id -> {
            persinalBean.setMarried(id);
            personalViewModel.updateUserInfo(persinalBean);
        }));
        dataBinding.yccsLayout.setOnClickListener(view -> showCityPickerView());
        // Job uses type 1 and interests type 2, each with the current value; interests are joined
        // with commas, so ["a", "b"] goes as "a,b".
        dataBinding.zyLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.UserChooseDataActivity)
                .withInt("type", 1)
                .withString("dataString", Tools.isNull(persinalBean.job) ? "" : persinalBean.job)
                .navigation(this, REQUEST_JOB));
        dataBinding.xqahLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.UserChooseDataActivity)
                .withInt("type", 2)
                .withString("dataString", persinalBean.labelNames == null ? "" : String.join(",", persinalBean.labelNames))
                .navigation(this, REQUEST_LABEL));
        dataBinding.grjjLayout.setOnClickListener(view -> ARouter.getInstance().build(RouterPath.PersonalProfileActivity)
                .withString("dataString", Tools.isNull(persinalBean.autograph) ? "" : persinalBean.autograph)
                .navigation(this, REQUEST_AUTOGRAPH));
    }

    private void showInfo() {
        ImageLoaderUtils.display(this, dataBinding.txImg, persinalBean.getPicUrl(), R.mipmap.ic_mine_logo, R.mipmap.ic_mine_logo);
        dataBinding.editName.setText(persinalBean.getNickName());
        String phone = persinalBean.getPhone() == null ? "" : persinalBean.getPhone();
        // Only an 11-character phone of digits is masked, so "12345678901" shows as "123****8901";
        // any other value is shown as it is.
        dataBinding.sjhLayout.setRightString(phone.length() == 11 ? phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : phone);
        dataBinding.srLayout.setRightString(persinalBean.getBirthday());
        dataBinding.xbLayout.setRightString(name(persinalBean.getSex(), "1", "男", "0", "女", "2", "保密"));
        dataBinding.yccsLayout.setRightString(persinalBean.getUseVehicleCityName());
        dataBinding.xlzkLayout.setRightString(name(persinalBean.getEduBackground(), "1", "大专及以下", "2", "本科", "3", "本科以上"));
        dataBinding.hyzkLayout.setRightString(name(persinalBean.getMarried(), "1", "已婚", "0", "未婚", "2", "保密"));
        dataBinding.zyLayout.setRightString(persinalBean.getJob());
        dataBinding.xqahLayout.setRightString(persinalBean.getLabelNames());
        dataBinding.grjjLayout.setRightString(persinalBean.getAutograph());
    }

    /**
     * The text of a code among pairs of code and text; "请选择" for none.
     */
    private static String name(String code, String... pairs) {
        // Walks the pairs two at a time, so a trailing unpaired entry is never read. A null code
        // matches nothing and gives "请选择", while name("2", "1", "A", "2", "B") gives "B".
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i].equals(code)) {
                return pairs[i + 1];
            }
        }
        return "请选择";
    }

    private interface OnChosen {
        void chosen(String id);
    }

    /**
     * Opens the bottom list of the kind (tx, xb, xl or hy) and hands on the chosen id.
     */
    private void choose(String kind, String current, OnChosen onChosen) {
        // Both the chosen id and resultsPath come from the dialog, and only the id is passed on.
        BottomSelectDialog dialog = new BottomSelectDialog(mcontext, kind, current);
        dialog.setDialogOnclickBack((resultsPath, id) -> onChosen.chosen(id));
        dialog.show();
    }

    /**
     * Picks the city the car is used in from the city table of the assets.
     */
    private void showCityPickerView() {
        // The asset is parsed only the first time; later picks reuse both lists.
        if (options1Items.isEmpty()) {
            List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "city.json"),
                    new TypeToken<List<JsonBean>>() { }.getType());
            for (JsonBean jsonBean : provinces) {
                options1Items.add(jsonBean);
                ArrayList<String> cityList = new ArrayList<>();
                for (JsonBean.CityBean cityBean : jsonBean.getCities()) {
                    cityList.add(cityBean.getAreaName());
                }
                options2Items.add(cityList);
            }
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Only the city's name is stored; the province is not kept.
            persinalBean.setUseVehicleCityName(options1Items.get(options1).getCities().get(options2).getAreaName());
            personalViewModel.updateUserInfo(persinalBean);
        }).setLayoutRes(R.layout.pickerview_options, v -> {
            v.findViewById(R.id.btnCancel).setOnClickListener(view -> pvOptions.dismiss());
            v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                // returnData hands the current selection to the listener given to the builder,
                // which saves it; the picker is then dismissed.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            ((TextView) v.findViewById(R.id.tvTitle)).setText("选择用车城市");
        }).build();
        // A fresh picker is built on each open, but over the same cached lists.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries no data; the photo is read from cameraFile, which was set when
        // the camera was launched.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            compressAndUpload(cameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            // The album URI is turned into a file path; a null path is caught in
            // compressAndUpload.
            compressAndUpload(GetPathFromUri4kitkat.getPath(this, data.getData()));
        } else if (resultCode == 20003 && data != null) {
            String dataString = data.getStringExtra("dataString");
            if (requestCode == REQUEST_JOB) {
                persinalBean.setJob(dataString);
            } else if (requestCode == REQUEST_LABEL) {
                persinalBean.setLabelids(data.getStringExtra("dataListId"));
                // An empty dataString clears the labels; "a,b" becomes the list [a, b].
                persinalBean.setLabelNames(Tools.isNull(dataString) ? new ArrayList<>()
                        : new ArrayList<>(Arrays.asList(dataString.split(","))));
            } else if (requestCode == REQUEST_AUTOGRAPH) {
                persinalBean.setAutograph(dataString);
            } else {
                // Any other request code with 20003 saves nothing.
                return;
            }
            personalViewModel.updateUserInfo(persinalBean);
        }
    }

    /**
     * Compresses the picture, uploads it, and its server path then comes back on imageLiveData,
     * where it is saved as the avatar.
     */
    private void compressAndUpload(String path) {
        if (Tools.isNull(path)) {
            MyToast.INSTANCE.showToast("图片获取失败");
            return;
        }
        // Luban writes the compressed copy into basePath; ignoreBy(100) is its size threshold
        // below which a file is not compressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(BaseApplication.basePath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoading();
                        // Uploads the compressed copy, not the original file.
                        personalViewModel.uploadUserImg(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        MyToast.INSTANCE.showToast("图片获取失败");
                        LogUtil.e("test", "onError" + e);
                    }
                }).launch();
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // edit_name is the field whose keyboard the base class manages here.
        return new int[]{R.id.edit_name};
    }
}
