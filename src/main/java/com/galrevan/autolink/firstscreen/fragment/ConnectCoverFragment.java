/*
 * Fragment whose only behaviour is inflating the fragment_connect_cover layout; passing false for
 * attachToRoot leaves attaching the returned view to the FragmentManager.
 */
package com.galrevan.autolink.firstscreen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galrevan.autolink.R;

public class ConnectCoverFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connect_cover, container, false);
    }
}
