/*
 * Shows the fragment_information layout through BaseMVVMFragment and adds no logic beyond naming
 * that layout.
 */
package com.callania.module.main.discover.view;

import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentInformationBinding;

public class InformationFragment extends BaseMVVMFragment<FragmentInformationBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }
}
