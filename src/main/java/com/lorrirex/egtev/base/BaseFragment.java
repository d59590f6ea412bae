/*
 * Fragment version of BaseActivity's ViewModel wiring: onCreateView inflates the binding without
 * attaching it to the container, gets the ViewModel by reflection, registers it with the fragment
 * lifecycle and subscribes to the ViewModel's observable fields. Loading and navigation run in the
 * fragment, and finish closes the host activity. The push-logout and real-name dialogs are passed
 * to the host, which must therefore be a BaseActivity. Disposables created in onCreateView are
 * cleared when the view is created again and in onDestroy, which also removes the callbacks.
 */
package com.lorrirex.egtev.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.dialog.LoadingDialog;
import com.lorrirex.egtev.utils.FastClick;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment<T extends BaseViewModel, K extends ViewDataBinding> extends Fragment {

    public T viewModel;
    public K binding;
    protected CompositeDisposable compositeDisposable;
    private LoadingDialog loadingDialog;
    private final Map<Observable.OnPropertyChangedCallback, Observable> observerCallbacks = new HashMap<>();

    private void observe(Observable field, Observable.OnPropertyChangedCallback callback) {
        field.addOnPropertyChangedCallback(callback);
        observerCallbacks.put(callback, field);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = createModel();
        // Observes the fragment's own lifecycle, not the lifecycle of its view.
        getLifecycle().addObserver(viewModel);
        binding.setVariable(BR.viewModel, viewModel);
        // Built from the host activity, so it needs the fragment to be attached when the view is
        // created.
        loadingDialog = new LoadingDialog(getActivity());
        if (compositeDisposable != null)
            compositeDisposable.clear();
        compositeDisposable = new CompositeDisposable();
        initObserver();
        return binding.getRoot();
    }

    /**
     * Same once-per-ViewModel rule as in BaseActivity; subclasses may override it to add their own
     * subscriptions.
     */
    protected void initObserver() {
        if (!viewModel.isNeverInitObserver)
            return;

        viewModel.isNeverInitObserver = false;
        observe(viewModel.showLoadingDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadingDialog(viewModel.showLoadingDialog.get());
            }
        });
        observe(viewModel.classStartActivity, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(getActivity(), viewModel.classStartActivity.get());
                if (viewModel.bundleStartActivity != null) {
                    intent.putExtras(viewModel.bundleStartActivity);
                    viewModel.bundleStartActivity = null;
                }
                // Integer.MIN_VALUE means no request code was set
                if (viewModel.requestCode != Integer.MIN_VALUE) {
                    // Uses the fragment's startActivityForResult, so the result comes back to this
                    // fragment's onActivityResult.
                    startActivityForResult(intent, viewModel.requestCode);
                    viewModel.requestCode = Integer.MIN_VALUE;
                } else {
                    startActivity(intent);
                }
            }
        });
        observe(viewModel.finish, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        observe(viewModel.showPushLogoutDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((BaseActivity) getActivity()).showPushLogoutDialog(viewModel.showPushLogoutDialog.get().msg);
            }
        });
        // The host cast throws ClassCastException unless the hosting activity extends
        // BaseActivity; the push-logout callback above has the same requirement.
        observe(viewModel.showRealNameStatusDialog, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((BaseActivity) getActivity()).showRealNameStatusDialog(viewModel.showRealNameStatusDialog.get());
            }
        });
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView, so subscriptions live until the fragment
        // itself is destroyed or its view is created again.
        compositeDisposable.clear();
        for (Map.Entry<Observable.OnPropertyChangedCallback, Observable> entry : observerCallbacks.entrySet())
            entry.getValue().removeOnPropertyChangedCallback(entry.getKey());
        if (!observerCallbacks.isEmpty())
            viewModel.isNeverInitObserver = true;
        observerCallbacks.clear();
    }

    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public abstract int getLayoutId();

    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same reflection rule as in BaseActivity: the concrete fragment must extend BaseFragment
     * directly with a concrete ViewModel type.
     */
    public T createModel() {
        return ViewModelProviders.of(this).get(((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
    }

    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getContext(), clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public boolean isFastClick() {
        return FastClick.isFastClick();
    }

    /**
     * Returns false on a fast repeat tap without asking the ViewModel; otherwise returns the
     * ViewModel's own check.
     */
    public boolean checkUserStatus() {
        if (isFastClick())
            return false;

        return viewModel.checkUserStatus();
    }
}
