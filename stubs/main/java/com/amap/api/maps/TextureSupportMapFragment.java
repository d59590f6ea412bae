/*
 * Stand-in for AMap's TextureSupportMapFragment: the jar's fragment is built on the pre-AndroidX
 * support library; this one is an AndroidX fragment showing a TextureMapView and handing out its
 * AMap.
 */
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class TextureSupportMapFragment extends Fragment {

    private TextureMapView mapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new TextureMapView(requireContext());
        mapView.onCreate(savedInstanceState);
        return mapView;
    }

    public AMap getMap() {
        return mapView == null ? null : mapView.getMap();
    }
}
