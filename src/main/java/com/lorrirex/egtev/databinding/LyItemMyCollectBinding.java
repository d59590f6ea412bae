/*
 * Holds direct references to the views of the ly_item_my_collect layout, whose root is a
 * SwipeMenuView. inflate inflates the layout and passes the root to bind, which looks up each
 * child view by id and stops at the first one that is absent. No observable data is involved, so
 * callers set text and listeners on the public fields themselves.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.SwipeMenuView;

/**
 * <p>
 * 我的收藏地址
 *
 */
public final class LyItemMyCollectBinding implements ViewBinding {
    /**
     * Is the same object as swipeView, and getRoot returns it.
     */
    @NonNull
    private final SwipeMenuView rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SwipeMenuView swipeView;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvPosition;

    private LyItemMyCollectBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
                                   @NonNull ConstraintLayout constraintLayout,
                                   @NonNull SwipeMenuView swipeView, @NonNull TextView tvAddressDetail,
                                   @NonNull TextView tvDistance, @NonNull TextView tvLine,
                                   @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.constraintLayout = constraintLayout;
        this.swipeView = swipeView;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDistance = tvDistance;
        this.tvLine = tvLine;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public SwipeMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static LyItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LyItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, so the returned root is
        // the layout's own root, not the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ly_item_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LyItemMyCollectBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the exception
        // can name it.
        int id;
        // A failed lookup breaks out of this labelled block to the throw below; reaching the
        // return means every required view was found.
        missingId:
        {
            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The root itself is the swipe view, and a root of any other type fails this cast with
            // ClassCastException.
            SwipeMenuView swipeView = (SwipeMenuView) rootView;

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            return new LyItemMyCollectBinding((SwipeMenuView) rootView, btnDelete, constraintLayout,
                    swipeView, tvAddressDetail, tvDistance, tvLine, tvPosition);
        }
        // Turns the numeric id into its resource name for the message, so a missing tv_distance is
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
