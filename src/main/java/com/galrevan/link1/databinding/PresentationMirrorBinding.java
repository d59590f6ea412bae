/*
 * View binding of presentation_mirror (the mirror panel MirrorPresentation shows): the back button,
 * the accessibility step and the start of mirroring.
 */
package com.galrevan.link1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrevan.link1.R;

/**
 * Looks up the seven child views of presentation_mirror by id once, so callers use the fields
 * instead of calling findViewById again. bind throws rather than leave any field null.
 */
public final class PresentationMirrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAcce;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAcceTip1;

  @NonNull
  public final TextView tvAcceTip2;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvPermission;

  private PresentationMirrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAcce,
      @NonNull ConstraintLayout clPermission, @NonNull ImageView ivBack, @NonNull TextView tvAcceTip1,
      @NonNull TextView tvAcceTip2, @NonNull TextView tvMirror, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.clAcce = clAcce;
    this.clPermission = clPermission;
    this.ivBack = ivBack;
    this.tvAcceTip1 = tvAcceTip1;
    this.tvAcceTip2 = tvAcceTip2;
    this.tvMirror = tvMirror;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the view is added just below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.presentation_mirror, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationMirrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id to id before searching. When a view is missing, the break leaves
    // id naming that view for the code after the block. For example, a layout without tv_mirror
    // breaks out at the sixth lookup with id set to R.id.tv_mirror.
    missingId: {
      id = R.id.cl_acce;
      ConstraintLayout clAcce = rootView.findViewById(id);
      if (clAcce == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ConstraintLayout clPermission = rootView.findViewById(id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_acce_tip1;
      TextView tvAcceTip1 = rootView.findViewById(id);
      if (tvAcceTip1 == null) {
        break missingId;
      }

      id = R.id.tv_acce_tip2;
      TextView tvAcceTip2 = rootView.findViewById(id);
      if (tvAcceTip2 == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      TextView tvMirror = rootView.findViewById(id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root itself must be a ConstraintLayout,
      // or the cast throws.
      return new PresentationMirrorBinding((ConstraintLayout) rootView, clAcce, clPermission, ivBack,
          tvAcceTip1, tvAcceTip2, tvMirror, tvPermission);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
