/*
 * Keeps a login screen's views in step with a LoginViewModel: six observable fields on the model
 * drive text, visibility, a text colour and the login button's background, while three EditText
 * watchers write typed text back into the model and nine click listeners forward taps to model
 * methods. Each model change or variable assignment sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values that
 * depend on them and pushes the results to the views. The constructor must end with invalidateAll
 * so that the first pass sees every bit and also attaches the listeners. Listeners read mViewModel
 * at event time, so they always act on the current model.
 */
package com.lorrirex.egtev.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;
import com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel;

/**
 * Implements OnClickListener.Listener so that each of the nine click listeners created in the
 * constructor routes back into _internalCallbackOnClick with its own source id from 1 to 9.
 */
public class LyActivityLoginBindingImpl extends LyActivityLoginBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag go to fixed slots 15, 16 and 17
        // of the bindings array, and those slots are handed to the parent constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 15);
        sViewsWithIds.put(R.id.imageview_user, 16);
        sViewsWithIds.put(R.id.imageview_psw, 17);
    }

    /**
     * Each mboundViewN holds slot N of the bindings array and is a view that a binding expression
     * or listener touches but that the parent class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback wraps this binding with a source id, and the number in the field name is the
     * id plus 78: mCallback79 carries id 1 and mCallback87 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Pushes the password EditText's text into viewModel.passWord whenever the text changes, which
     * makes the password binding two-way.
     */
    private InverseBindingListener edittextPwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passWord.get()
            //         is viewModel.passWord.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextPw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.passWord != null
            boolean viewModelPassWordJavaLangObjectNull = false;



            // When there is no model yet, or its passWord field is null, the typed text is simply
            // not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassWord = viewModel.passWord;

                viewModelPassWordJavaLangObjectNull = (viewModelPassWord) != (null);
                if (viewModelPassWordJavaLangObjectNull) {




                    viewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the username EditText's text into viewModel.userName whenever it changes, with the
     * same null handling as the password watcher.
     */
    private InverseBindingListener edittextUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextUsername);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text of mboundView7 into viewModel.captcha, so mboundView7 is the captcha input
     * whose text is also set from that field in executeBindings.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha
            androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Low bits mark pending work: 0x1 captchaText, 0x2 isButtonCaptchaWhite, 0x4 userName, 0x8
     * passWord, 0x10 isShowCaptcha, 0x20 captcha, 0x40 model replaced, 0x80 full rebind. It starts
     * at -1 until the constructor's invalidateAll sets it to 0x80. Bits above 0x80 are never
     * stored here; they appear only in the local copy inside executeBindings, where they record
     * which branch of a conditional was taken.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, slots 0 to 17, with the
     * views that the private constructor then casts and stores.
     */
    public LyActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LyActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (com.lorrirex.egtev.widget.LyTitleBar) bindings[15]
        );
        // Each captured view has its tag cleared once it has been stored, so the tag used to find
        // it during mapping does not stay on the view.
        this.edittextPw.setTag(null);
        this.edittextUsername.setTag(null);
        this.imageviewEye.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback87 = new OnClickListener(this, 9);
        mCallback86 = new OnClickListener(this, 8);
        mCallback82 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 5);
        mCallback84 = new OnClickListener(this, 6);
        mCallback80 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 7);
        mCallback81 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, which fills every view and attaches
        // the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x80 is part of every mask tested in executeBindings, so
            // this single bit recomputes every value, and it is the only bit that attaches
            // listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, from a field change, a new model or a full invalidation, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false so the caller can tell it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel ViewModel) {
        // The model is stored before the dirty bit is set so that the rebind it triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every value mask, so all values are recomputed and every field is
            // re-registered against the new model; listeners are not re-attached because they
            // already read mViewModel on each event.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 captchaText, 1
        // isButtonCaptchaWhite, 2 userName, 3 passWord, 4 isShowCaptcha, 5 captcha. Returning true
        // asks for a rebind; an unknown id returns false and nothing is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsButtonCaptchaWhite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowCaptcha((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelCaptcha((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        // Only a whole-value notification, reported with BR._all when the field's value is set,
        // marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonCaptchaWhite(androidx.databinding.ObservableBoolean ViewModelIsButtonCaptchaWhite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowCaptcha(androidx.databinding.ObservableBoolean ViewModelIsShowCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptcha(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.captchaText
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.isButtonCaptchaWhite
        androidx.databinding.ObservableBoolean viewModelIsButtonCaptchaWhite = null;
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.userName
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.passWord
        androidx.databinding.ObservableField<java.lang.String> viewModelPassWord = null;
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.isShowCaptcha
        androidx.databinding.ObservableBoolean viewModelIsShowCaptcha = null;
        // field com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel.captcha
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptcha = null;
        // viewModel
        com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel.captchaText.get()
        java.lang.String viewModelCaptchaTextGet = null;
        // viewModel.isButtonCaptchaWhite.get()
        boolean viewModelIsButtonCaptchaWhiteGet = false;
        // viewModel.isButtonCaptchaWhite.get() ? @color/white : @color/login_grey
        int viewModelIsButtonCaptchaWhiteGetColorWhiteColorLoginGrey = 0;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // TextUtils.isEmpty(viewModel.userName.get())
        boolean viewModelUserNameGetIsEmpty = false;
        // TextUtils.isEmpty(viewModel.userName.get()) ? View.GONE : View.VISIBLE
        int viewModelUserNameGetIsEmptyViewGONEViewVISIBLE = 0;
        // viewModel.passWord.get()
        java.lang.String viewModelPassWordGet = null;
        // TextUtils.isEmpty(viewModel.passWord.get())
        boolean viewModelPassWordGetIsEmpty = false;
        // TextUtils.isEmpty(viewModel.passWord.get()) ? View.GONE : View.VISIBLE
        int viewModelPassWordGetIsEmptyViewGONEViewVISIBLE = 0;
        // viewModel.isShowCaptcha.get()
        boolean viewModelIsShowCaptchaGet = false;
        // viewModel.isShowCaptcha.get() ? View.VISIBLE : View.GONE
        int viewModelIsShowCaptchaGetViewVISIBLEViewGONE = 0;
        // !viewModel.isShowCaptcha.get()
        boolean viewModelIsShowCaptchaGetNot = false;
        // viewModel.captcha.get()
        java.lang.String viewModelCaptchaGet = null;
        // TextUtils.isEmpty(viewModel.captcha.get())
        boolean viewModelCaptchaGetIsEmpty = false;
        // TextUtils.isEmpty(viewModel.captcha.get()) ? View.GONE : View.VISIBLE
        int viewModelCaptchaGetIsEmptyViewGONEViewVISIBLE = 0;
        // !TextUtils.isEmpty(viewModel.captcha.get())
        boolean viewModelCaptchaGetIsEmptyNot = false;
        // (TextUtils.isEmpty(viewModel.passWord.get())) || (TextUtils.isEmpty(viewModel.userName.get()))
        boolean viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmpty = false;
        // !((!viewModel.isShowCaptcha.get()) ? true : (!TextUtils.isEmpty(viewModel.captcha.get())))
        boolean viewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty = false;
        // button disabled ? @drawable/ly_shape_btn_bg : @drawable/ly_selector_gradient_blue
        android.graphics.drawable.Drawable viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyDrawableLyShapeBtnBgDrawableLySelectorGradientBlue = null;

        // 0xff covers every bit that can be stored in mDirtyFlags, so this block runs on any pass
        // that has work to do.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the captchaText bit plus 0x40 and 0x80; each block below uses the same
            // pattern, its own field bit together with model-replaced and full-rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.captchaText
                viewModelCaptchaText = viewModel != null ? viewModel.captchaText : null;
                // Registering under local id 0 subscribes to the field now on the model, so a
                // later set on it reaches onFieldChange as case 0.
                updateRegistration(0, viewModelCaptchaText);

                    // read viewModel.captchaText.get()
                viewModelCaptchaTextGet = viewModelCaptchaText != null ? viewModelCaptchaText.get() : null;
            }
            // A null model or null field gives false, so the captcha text falls back to login_grey
            // rather than white.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.isButtonCaptchaWhite
                viewModelIsButtonCaptchaWhite = viewModel != null ? viewModel.isButtonCaptchaWhite : null;
                updateRegistration(1, viewModelIsButtonCaptchaWhite);

                    // read viewModel.isButtonCaptchaWhite.get()
                viewModelIsButtonCaptchaWhiteGet = viewModelIsButtonCaptchaWhite != null ? viewModelIsButtonCaptchaWhite.get() : false;
                // Records the chosen colour branch in the local copy as 0x20000 for white or
                // 0x10000 for grey.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsButtonCaptchaWhiteGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isButtonCaptchaWhite.get() ? @color/white : @color/login_grey
                viewModelIsButtonCaptchaWhiteGetColorWhiteColorLoginGrey = ((viewModelIsButtonCaptchaWhiteGet) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.login_grey)));
            }
            // A null model, null field or null text all make TextUtils.isEmpty true, so the
            // username clear icon is hidden.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.userName
                viewModelUserName = viewModel != null ? viewModel.userName : null;
                updateRegistration(2, viewModelUserName);

                    // read viewModel.userName.get()
                viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
                    // read TextUtils.isEmpty(viewModel.userName.get())
                viewModelUserNameGetIsEmpty = TextUtils.isEmpty(viewModelUserNameGet);
                // 0x800 records an empty username and 0x400 a non-empty one.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUserNameGetIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.userName.get()) ? View.GONE : View.VISIBLE
                viewModelUserNameGetIsEmptyViewGONEViewVISIBLE = ((viewModelUserNameGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xfc holds bits 0x4 to 0x80, so this block runs whenever any input to the login
            // button's background changes, not only the password; a captcha change alone (0x20)
            // still reads the password here because the button rule starts with password
            // emptiness.
            if ((dirtyFlags & 0xfcL) != 0) {
                    // read viewModel.passWord
                viewModelPassWord = viewModel != null ? viewModel.passWord : null;
                // Registration keeps the password field observed even when this pass was triggered
                // by another field.
                updateRegistration(3, viewModelPassWord);

                    // read viewModel.passWord.get()
                viewModelPassWordGet = viewModelPassWord != null ? viewModelPassWord.get() : null;
                    // read TextUtils.isEmpty(viewModel.passWord.get())
                viewModelPassWordGetIsEmpty = TextUtils.isEmpty(viewModelPassWordGet);
                // 0x200000 or 0x100000 records password emptiness for the password's own text and
                // clear icon, whose mask is 0xc8.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPassWordGetIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x800000 or 0x400000 records the same emptiness for the button rule; 0x400000, a
                // non-empty password, is what makes the username get read below.
                if((dirtyFlags & 0xfcL) != 0) {
                    if(viewModelPassWordGetIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // The clear icon's visibility is worked out only when the password field itself or
                // the model changed, since nothing else affects it.
                if((dirtyFlags & 0xc8L) != 0) {
                        // read TextUtils.isEmpty(viewModel.passWord.get()) ? View.GONE : View.VISIBLE
                    viewModelPassWordGetIsEmptyViewGONEViewVISIBLE = ((viewModelPassWordGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Shown when the flag is true; a null model or field counts as false, so the captcha
            // row stays hidden.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.isShowCaptcha
                viewModelIsShowCaptcha = viewModel != null ? viewModel.isShowCaptcha : null;
                updateRegistration(4, viewModelIsShowCaptcha);

                    // read viewModel.isShowCaptcha.get()
                viewModelIsShowCaptchaGet = viewModelIsShowCaptcha != null ? viewModelIsShowCaptcha.get() : false;
                // 0x2000 records that the captcha is shown and 0x1000 that it is hidden.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsShowCaptchaGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowCaptcha.get() ? View.VISIBLE : View.GONE
                viewModelIsShowCaptchaGetViewVISIBLEViewGONE = ((viewModelIsShowCaptchaGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The captcha's text and its clear icon depend only on this field, the model and a
            // full rebind, hence mask 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.captcha
                viewModelCaptcha = viewModel != null ? viewModel.captcha : null;
                updateRegistration(5, viewModelCaptcha);

                    // read viewModel.captcha.get()
                viewModelCaptchaGet = viewModelCaptcha != null ? viewModelCaptcha.get() : null;
                    // read TextUtils.isEmpty(viewModel.captcha.get())
                viewModelCaptchaGetIsEmpty = TextUtils.isEmpty(viewModelCaptchaGet);
                // 0x2000000 records an empty captcha and 0x1000000 a non-empty one.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelCaptchaGetIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.captcha.get()) ? View.GONE : View.VISIBLE
                viewModelCaptchaGetIsEmptyViewGONEViewVISIBLE = ((viewModelCaptchaGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The button rule ORs password emptiness with username emptiness and stops at the first
        // true value, so the username only matters when the password is filled. Example: only the
        // captcha changed and the password is "b"; the username was not read above, so it is read
        // here. Reading it again also keeps field 2 registered. When the password is empty, the
        // username emptiness can stay at its default false without changing the result.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read viewModel.userName
                viewModelUserName = viewModel != null ? viewModel.userName : null;
                updateRegistration(2, viewModelUserName);

                // read viewModel.userName.get()
                viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
                // read TextUtils.isEmpty(viewModel.userName.get())
                viewModelUserNameGetIsEmpty = TextUtils.isEmpty(viewModelUserNameGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUserNameGetIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // True when either input is empty; 0x8000 marks that case and 0x4000 marks both filled,
        // which is the only case where the captcha is consulted.
        if ((dirtyFlags & 0xfcL) != 0) {
            // read (TextUtils.isEmpty(viewModel.passWord.get())) || (TextUtils.isEmpty(viewModel.userName.get()))
            viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmpty = (viewModelPassWordGetIsEmpty) || (viewModelUserNameGetIsEmpty);

            if ((dirtyFlags & 0xfcL) != 0) {
                if(viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // With both inputs filled, the button now depends on whether the captcha row is shown, so
        // isShowCaptcha is read and registered again even if its own bit is clear.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.isShowCaptcha
                viewModelIsShowCaptcha = viewModel != null ? viewModel.isShowCaptcha : null;
                updateRegistration(4, viewModelIsShowCaptcha);

                // read viewModel.isShowCaptcha.get()
                viewModelIsShowCaptchaGet = viewModelIsShowCaptcha != null ? viewModelIsShowCaptcha.get() : false;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsShowCaptchaGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !viewModel.isShowCaptcha.get()
            viewModelIsShowCaptchaGetNot = !viewModelIsShowCaptchaGet;

            // 0x200 means the captcha is hidden, so the result is already known without reading
            // the captcha; 0x100 means it is shown and its text must be checked.
            if ((dirtyFlags & 0x4000L) != 0) {
                if(viewModelIsShowCaptchaGetNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when the captcha row is shown and both inputs are filled, so the button can
        // test whether a captcha was entered.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.captcha
                viewModelCaptcha = viewModel != null ? viewModel.captcha : null;
                updateRegistration(5, viewModelCaptcha);

                // read viewModel.captcha.get()
                viewModelCaptchaGet = viewModelCaptcha != null ? viewModelCaptcha.get() : null;
                // read TextUtils.isEmpty(viewModel.captcha.get())
                viewModelCaptchaGetIsEmpty = TextUtils.isEmpty(viewModelCaptchaGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelCaptchaGetIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read !TextUtils.isEmpty(viewModel.captcha.get())
            viewModelCaptchaGetIsEmptyNot = !viewModelCaptchaGetIsEmpty;
        }
        // The expression reduces to "captcha shown and captcha empty". Example: shown true and
        // captcha empty gives a negated flag of false, so the ternary yields false and the
        // negation yields true.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (!viewModel.isShowCaptcha.get()) ? true : (!TextUtils.isEmpty(viewModel.captcha.get()))
                boolean viewModelIsShowCaptchaGetNotBooleanTrueViewModelCaptchaGetIsEmptyNot = ((viewModelIsShowCaptchaGetNot) ? (true) : (viewModelCaptchaGetIsEmptyNot));
                // read !((!viewModel.isShowCaptcha.get()) ? true : (!TextUtils.isEmpty(viewModel.captcha.get())))
            viewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty = !viewModelIsShowCaptchaGetNotBooleanTrueViewModelCaptchaGetIsEmptyNot;
        }

        // The button counts as not ready when the username or password is empty, or when the
        // captcha is shown but empty. Example: username "a", password "b", captcha shown and empty
        // gives true and ly_shape_btn_bg; entering captcha "x" gives false and
        // ly_selector_gradient_blue.
        if ((dirtyFlags & 0xfcL) != 0) {
            // read (TextUtils.isEmpty(viewModel.passWord.get())) || (TextUtils.isEmpty(viewModel.userName.get())) ? true : (viewModel.isShowCaptcha.get() && TextUtils.isEmpty(viewModel.captcha.get()))
            boolean viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyBooleanTrueViewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty = ((viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmpty) ? (true) : (viewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty));

            // 0x80000 records the not-ready branch and 0x40000 the ready branch.
            if ((dirtyFlags & 0xfcL) != 0) {
                if(viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyBooleanTrueViewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // The drawable is loaded through AppCompatResources with the button's own context, so
            // it resolves against that view's theme.
            if(viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyBooleanTrueViewModelIsShowCaptchaGetViewModelCaptchaGetIsEmpty) {

                    // read @drawable/ly_shape_btn_bg
                    viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyDrawableLyShapeBtnBgDrawableLySelectorGradientBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.ly_shape_btn_bg);
            }
            else {

                    // read @drawable/ly_selector_gradient_blue
                    viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyDrawableLyShapeBtnBgDrawableLySelectorGradientBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.ly_selector_gradient_blue);
            }
        }
        // Setting the password text here completes the two-way loop with the password watcher; the
        // clear icon mboundView4 is visible only while the password is non-empty.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPw, viewModelPassWordGet);
            this.mboundView4.setVisibility(viewModelPassWordGetIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidation (0x80), normally once after construction. It attaches
        // the three text watchers and the click listeners: mboundView2 id 1, mboundView4 id 2,
        // imageviewEye id 3, mboundView8 id 4, mboundView9 id 5, mboundView11 id 6, mboundView12
        // id 7, mboundView13 id 8, mboundView14 id 9.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextPwandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextUsernameandroidTextAttrChanged);
            this.imageviewEye.setOnClickListener(mCallback81);
            this.mboundView11.setOnClickListener(mCallback84);
            this.mboundView12.setOnClickListener(mCallback85);
            this.mboundView13.setOnClickListener(mCallback86);
            this.mboundView14.setOnClickListener(mCallback87);
            this.mboundView2.setOnClickListener(mCallback79);
            this.mboundView4.setOnClickListener(mCallback80);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback82);
            this.mboundView9.setOnClickListener(mCallback83);
        }
        // Username text and its clear icon mboundView2 follow the same rule as the password: the
        // icon is shown only while the text is non-empty.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextUsername, viewModelUserNameGet);
            this.mboundView2.setVisibility(viewModelUserNameGetIsEmptyViewGONEViewVISIBLE);
        }
        // mboundView10 and mboundView6, the row holding the captcha input, appear and disappear
        // together with isShowCaptcha.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView10.setVisibility(viewModelIsShowCaptchaGetViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowCaptchaGetViewVISIBLEViewGONE);
        }
        // Only the background changes here; the button's click listener stays attached whichever
        // drawable is shown.
        if ((dirtyFlags & 0xfcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, viewModelPassWordGetIsEmptyViewModelUserNameGetIsEmptyDrawableLyShapeBtnBgDrawableLySelectorGradientBlue);
        }
        // The captcha input receives the model's text, and its clear icon mboundView8 is shown
        // only while that text is non-empty.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCaptchaGet);
            this.mboundView8.setVisibility(viewModelCaptchaGetIsEmptyViewGONEViewVISIBLE);
        }
        // mboundView9 shows captchaText and is coloured white or login_grey by
        // isButtonCaptchaWhite in the next block.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCaptchaTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView9.setTextColor(viewModelIsButtonCaptchaWhiteGetColorWhiteColorLoginGrey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; each case reads
        // mViewModel once and does nothing when it is null, so taps before a model is set are
        // ignored.
        switch(sourceId) {
            // Id 1 comes from mboundView2, the username clear icon, which is visible only while
            // the username is non-empty.
            case 1: {
                    // localize variables for thread safety
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickDeleteUserName();
                    }
                break;
            }
            // Id 2 comes from mboundView4, the password clear icon, visible only while the
            // password is non-empty.
            case 2: {
                    // localize variables for thread safety
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickDeletePassword();
                    }
                break;
            }
            // Id 3 comes from imageviewEye.
            case 3: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickEye();
                    }
                break;
            }
            // Id 4 comes from mboundView8, the captcha clear icon, visible only while the captcha
            // is non-empty.
            case 4: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickDeleteCaptcha();
                    }
                break;
            }
            // Id 5 comes from mboundView9, whose text and colour are bound to captchaText and
            // isButtonCaptchaWhite.
            case 5: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickCaptcha();
                    }
                break;
            }
            // Id 6 comes from mboundView11.
            case 6: {
                    // localize variables for thread safety
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickExperience();
                    }
                break;
            }
            // Id 7 comes from mboundView12.
            case 7: {
                    // localize variables for thread safety
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickForgetPW();
                    }
                break;
            }
            // Id 8 comes from mboundView13, the button whose background reflects input readiness;
            // the call is made whatever the inputs currently hold.
            case 8: {
                    // localize variables for thread safety
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickLogin();
                    }
                break;
            }
            // Id 9 comes from mboundView14.
            case 9: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onclickRegister();
                    }
                break;
            }
        }
    }

}
