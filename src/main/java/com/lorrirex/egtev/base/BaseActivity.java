/*
 * Base screen for activities that ties a data-binding layout to a ViewModel and turns the
 * ViewModel's observable fields into UI actions. onCreate inflates the layout from getLayoutId,
 * gets the ViewModel from the subclass's first type argument and registers it as a lifecycle
 * observer. It then subscribes callbacks so that setting showLoadingDialog, classStartActivity,
 * finish, setResult, showPushLogoutDialog or showRealNameStatusDialog on the ViewModel shows a
 * dialog, navigates, finishes or sets a result here. The real-name dialogs fetch web links through
 * viewModel.request and open them in WebViewActivity. The disposable container and the status-bar
 * helper are created in onCreate and released in onDestroy.
 */
package com.lorrirex.egtev.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.dialog.AuthorTansDialog;
import com.lorrirex.egtev.dialog.LoadingDialog;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.dialog.TansDialogVerify;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.FastClick;
import com.lorrirex.egtev.utils.ImmersionBarUtil;
import com.lorrirex.egtev.utils.KeyBoardUtils;
import com.lorrirex.egtev.utils.SpannableStringUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity<T extends BaseViewModel, K extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate, so both viewModel and binding are null before super.onCreate returns
     * in a subclass.
     */
    public T viewModel;
    public K binding;
    /**
     * For subclasses to collect their RxJava subscriptions; every one added here is disposed in
     * onDestroy.
     */
    protected CompositeDisposable compositeDisposable;
    protected ImmersionBarUtil immersionBarUtil;
    private LoadingDialog loadingDialog;
    private final Map<Observable, Observable.OnPropertyChangedCallback> observerCallbacks = new HashMap<>();

    private void observe(Observable field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        observerCallbacks.put(field, callback);
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initObserver so a loading callback never finds the dialog null.
        loadingDialog = new LoadingDialog(this);
        // The binding must exist before the ViewModel is bound to it a few lines below.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createModel();
        getLifecycle().addObserver(viewModel);
        // Exposes the ViewModel to the layout under the binding variable viewModel.
        binding.setVariable(BR.viewModel, viewModel);
        compositeDisposable = new CompositeDisposable();

        // Runs last, after viewModel, binding and the dialog are all set, because the callbacks
        // use them.
        initObserver();
        initImmersionBar();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Subscriptions are added only once per ViewModel instance: the isNeverInitObserver flag is
     * cleared before registering, so a later call with the same ViewModel returns at once and adds
     * no duplicate callbacks, until onDestroy removes them and sets the flag again.
     */
    private void initObserver() {
        if (!viewModel.isNeverInitObserver)
            return;

        viewModel.isNeverInitObserver = false;
        observe(viewModel.showLoadingDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Passes the field's current value: true shows the loading dialog, false dismisses
                // it.
                showLoadingDialog(viewModel.showLoadingDialog.get());
            }
        });
        observe(viewModel.classStartActivity, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(BaseActivity.this, viewModel.classStartActivity.get());
                if (viewModel.bundleStartActivity != null) {
                    intent.putExtras(viewModel.bundleStartActivity);
                    // The bundle is consumed and cleared, so a later navigation without extras
                    // does not carry these stale ones.
                    viewModel.bundleStartActivity = null;
                }
                // Integer.MIN_VALUE means no request code was set
                if (viewModel.requestCode != Integer.MIN_VALUE) {
                    startActivityForResult(intent, viewModel.requestCode);
                    // Reset after use, so the next navigation falls back to startActivity; for
                    // example requestCode 100 starts one activity for result, and the following
                    // one starts normally.
                    viewModel.requestCode = Integer.MIN_VALUE;
                } else {
                    startActivity(intent);
                }
            }
        });
        observe(viewModel.finish, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });
        observe(viewModel.setResult, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The ViewModel must set resultCode and resultIntent before it changes setResult,
                // because they are read only at this moment.
                BaseActivity.this.setResult(viewModel.resultCode, viewModel.resultIntent);
            }
        });
        observe(viewModel.showPushLogoutDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseActivity.this.showPushLogoutDialog(viewModel.showPushLogoutDialog.get().msg);
            }
        });
        observe(viewModel.showRealNameStatusDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseActivity.this.showRealNameStatusDialog(viewModel.showRealNameStatusDialog.get());
            }
        });
    }

    /**
     * Status 0 shows a one-button notice that the review is pending, and 1 shows nothing. Statuses
     * 2 to 4 show a consent dialog whose two linked spans open agreement pages and whose right
     * button starts realNameUrl. Any other value shows nothing.
     */
    public void showRealNameStatusDialog(int statue) {
        switch (statue) {
            case 0:
                new TansDialog.Builder(this).setContent("您的实名认证信息正在审核,审核通过后可远程控制车辆,请耐心等待。")
                        .setCanBeCancledOutside(false)
                        .setTextLeft("知道了")
                        .show();
                break;
            case 1:
                break;
            case 2:
            case 3:
            case 4:
                SpannableStringUtils content = new SpannableStringUtils("根据国家相关法律规定，车联网账号均需要实名认证才能使用\n实名认证则表示同意《用户协议》和 《隐私政策》")
                        .setSpanTarget("《用户协议》", getResources().getColor(R.color.gradient_blue_light_normal), false, () -> {
                            // The fast-click guard keeps repeated taps from sending several link
                            // requests and opening several pages.
                            if (isFastClick())
                                return;
                            viewModel.request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
                                @Override
                                protected void onSuccess(GetLinkResponse result) {
                                    if (result.getRows() != null && !result.getRows().isEmpty()) {
                                        Bundle bundle = new Bundle();
                                        // Uses the first returned row's URL with the common
                                        // arguments from BaseApi.appendUrlArgument appended.
                                        String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                                        bundle.putString("**title**", "用户协议");
                                        bundle.putString("**url**", url);
                                        startActivity(WebViewActivity.class, bundle);
                                    }
                                }
                            });
                        })
                        .setSpanTarget("《隐私政策》", getResources().getColor(R.color.gradient_blue_light_normal), false, () -> {
                            if (isFastClick())
                                return;
                            viewModel.request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
                                @Override
                                protected void onSuccess(GetLinkResponse result) {
                                    if (result.getRows() != null && !result.getRows().isEmpty()) {
                                        Bundle bundle = new Bundle();
                                        String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                                        bundle.putString("**title**", "隐私政策");
                                        bundle.putString("**url**", url);
                                        startActivity(WebViewActivity.class, bundle);
                                    }
                                }
                            });
                        });
                // The dialog cannot be dismissed by an outside touch; the left button only
                // cancels, and the right button starts the real-name flow.
                new TansDialog.Builder(this).setTitle("实名认证")
                        .setSpannableStringUtils(content).setCanBeCancledOutside(false)
                        .setTextLeft("取消")
                        .setContentGravity(Gravity.LEFT)
                        .isLargeContent()
                        .setTextRight("同意并立即认证")
                        .setRightOnClickListener(() -> {
                            // Passes this activity as the context that realNameUrl starts the web
                            // page from.
                            realNameUrl(this);
                        })
                        .show();
                break;
        }
    }

    /**
     * Returns true when it showed a blocking dialog and false when the caller may go on. Only DC
     * cars are checked: status 5 shows the author dialog, 0 and 1 pass, and any other status shows
     * the verification notice.
     */
    public boolean showDcDialog(TansDialog.OnClickDialogListener onClickListener) {
        if (Constants.cache.loginResponse.isDCCar()) {
            switch (Constants.cache.loginResponse.user.verifyStatus) {
                case 5:
                    new AuthorTansDialog.Builder(this)
                            .setBackKeyEnable(onClickListener == null)
                            .setCanBeCancledOutside(false)
                            .setLeftOnClickListener(new AuthorTansDialog.OnClickDialogListener() {
                                @Override
                                public void OnClickListener() {
                                    if (onClickListener != null) {
                                        onClickListener.OnClickListener();
                                    }
                                }
                            })
                            .show();
                    return true;
                case 0:
                case 1:
                    break;
                // Covers every status other than 0, 1 and 5.
                default:
                    new TansDialogVerify.Builder(this)
                            .setContent("根据国家法规要求，自2022年10月1日起车辆必须进行车联网卡的实名登记工作。检测到您的车辆未实名，请联系经销商门店进行实名登记。如有疑问，可咨询客服热线：400-000-0000。")
                            .setCanBeCancledOutside(false)
                            .setTextLeft("知道了")
                            .setBackKeyEnable(onClickListener == null)
                            .setLeftOnClickListener(new TansDialogVerify.OnClickDialogListener() {
                                @Override
                                public void OnClickListener() {
                                    if (onClickListener != null) {
                                        onClickListener.OnClickListener();
                                    }
                                }
                            })
                            .isLargeContent()
                            .show();
                    return true;
            }
        }
        // Reached for non-DC cars and for statuses 0 and 1.
        return false;
    }

    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or window token, there is nothing to hide and the call is skipped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Fetches the real-name link, appends the common arguments and the cached car's VIN, and opens
     * it in WebViewActivity from the given context. It needs Constants.cache.loginResponse and its
     * carInfo to be filled.
     */
    public void realNameUrl(Context context) {
        viewModel.request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.vin;
                    bundle.putString("**url**", url);
                    bundle.putString("**title**", "实名认证");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription that subclasses added, so callbacks stop after the activity
        // is gone.
        compositeDisposable.clear();
        for (Map.Entry<Observable, Observable.OnPropertyChangedCallback> entry : observerCallbacks.entrySet()) {
            entry.getKey().removeOnPropertyChangedCallback(entry.getValue());
        }
        observerCallbacks.clear();
        viewModel.isNeverInitObserver = true;
        // Null when a subclass overrides initImmersionBar without assigning the helper.
        if (immersionBarUtil != null) {
            immersionBarUtil.destroy();
        }
    }

    public abstract int getLayoutId();

    /**
     * Reads the first generic argument of the direct superclass, so it works only when the
     * concrete class extends BaseActivity directly with a concrete ViewModel type.
     * ViewModelProviders returns the same instance for this activity on later calls.
     */
    public T createModel() {
        return ViewModelProviders.of(this).get(((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
    }

    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows no dialog: when BaseViewModel.isShowPushLogout is false, it runs the ViewModel's
     * logout handling and then tells the SDK interface to log out.
     */
    protected void showPushLogoutDialog(String msg) {
        if (!BaseViewModel.isShowPushLogout) {
            viewModel.handleLogout();
            EGTSDKManager.getInstance().getEgtInterface().loginOut();
        }
    }

    protected void initImmersionBar() {
        // Sets up a status bar with white text; subclasses override this to change the style.
        immersionBarUtil = new ImmersionBarUtil(this).initWhiteFontImmersionBar();
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Closes the screen through finish, so the soft keyboard is hidden first.
     */
    public final void onclickLeft() {
        finish();
    }

    public boolean isFastClick() {
        return FastClick.isFastClick();
    }

    @CallSuper
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key up by finishing directly and consuming the event, so the
        // superclass never gets this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThreadLocal<String> local = new ThreadLocal<>();
        local.set("");
    }

    @CallSuper
    @Override
    public void finish() {
        // Hides the soft keyboard while the window is still there, before the activity finishes.
        KeyBoardUtils.hideSoftInput(this);
        super.finish();
    }
}
