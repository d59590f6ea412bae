/*
 * ButterKnife binder of FullKeyBoardView: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class FullKeyBoardView_ViewBinding implements Unbinder {
  /**
   * The keyboard view being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private FullKeyBoardView target;

  /**
   * This field and the 37 after it hold every key view (ten digits, delete, search and 26 letters)
   * so that unbind can detach the listeners; this binder fills no field of the keyboard itself.
   */
  private View viewNum1;

  private View viewNum2;

  private View viewNum3;

  private View viewNum4;

  private View viewNum5;

  private View viewNum6;

  private View viewNum7;

  private View viewNum8;

  private View viewNum9;

  private View viewNum0;

  /**
   * Delete and search go through the same handler as the character keys.
   */
  private View viewDelete;

  private View viewSearch;

  /**
   * The letter fields follow the three QWERTY rows: Q to P, A to L, Z to M.
   */
  private View viewLetterQ;

  private View viewLetterW;

  private View viewLetterE;

  private View viewLetterR;

  private View viewLetterT;

  private View viewLetterY;

  private View viewLetterU;

  private View viewLetterI;

  private View viewLetterO;

  private View viewLetterP;

  private View viewLetterA;

  private View viewLetterS;

  private View viewLetterD;

  private View viewLetterF;

  private View viewLetterG;

  private View viewLetterH;

  private View viewLetterJ;

  private View viewLetterK;

  private View viewLetterL;

  private View viewLetterZ;

  private View viewLetterX;

  private View viewLetterC;

  private View viewLetterV;

  private View viewLetterB;

  private View viewLetterN;

  private View viewLetterM;

  /**
   * For a keyboard bound on itself; the two-argument form lets another root be searched instead.
   */
  public FullKeyBoardView_ViewBinding(FullKeyBoardView target) {
    // The view is its own source, so the keys are looked up among its own children and must
    // already be inflated into it when this runs.
    this(target, target);
  }

  /**
   * Runs the 38 lookups in order; binding stops at the first missing id with an
   * IllegalStateException naming onViewClicked, and the keys after it get no listener.
   */
  public FullKeyBoardView_ViewBinding(final FullKeyBoardView target, View source) {
    this.target = target;

    View view;
    // Each key is found by id but never cast, because only its click is bound.
    view = Utils.findRequiredView(source, R.id.num1, "method 'onViewClicked'");
    viewNum1 = view;
    // DebouncingOnClickListener shares one enabled flag with every other such listener and
    // re-enables it on a posted task, so two taps in the same frame, on this key or any other
    // bound key, give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped key; onViewClicked gets the same call from all 38 keys and can tell
        // them apart only by this view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num2, "method 'onViewClicked'");
    viewNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num3, "method 'onViewClicked'");
    viewNum3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num4, "method 'onViewClicked'");
    viewNum4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num5, "method 'onViewClicked'");
    viewNum5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num6, "method 'onViewClicked'");
    viewNum6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num7, "method 'onViewClicked'");
    viewNum7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num8, "method 'onViewClicked'");
    viewNum8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num9, "method 'onViewClicked'");
    viewNum9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num0, "method 'onViewClicked'");
    viewNum0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete gets no listener of its own; its effect is decided in onViewClicked from the view.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search is routed to onViewClicked in the same way.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Top letter row, Q through P.
    view = Utils.findRequiredView(source, R.id.letterQ, "method 'onViewClicked'");
    viewLetterQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterW, "method 'onViewClicked'");
    viewLetterW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterE, "method 'onViewClicked'");
    viewLetterE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterR, "method 'onViewClicked'");
    viewLetterR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterT, "method 'onViewClicked'");
    viewLetterT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterY, "method 'onViewClicked'");
    viewLetterY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterU, "method 'onViewClicked'");
    viewLetterU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterI, "method 'onViewClicked'");
    viewLetterI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterO, "method 'onViewClicked'");
    viewLetterO = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterP, "method 'onViewClicked'");
    viewLetterP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Middle letter row, A through L.
    view = Utils.findRequiredView(source, R.id.letterA, "method 'onViewClicked'");
    viewLetterA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterS, "method 'onViewClicked'");
    viewLetterS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterD, "method 'onViewClicked'");
    viewLetterD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterF, "method 'onViewClicked'");
    viewLetterF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterG, "method 'onViewClicked'");
    viewLetterG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterH, "method 'onViewClicked'");
    viewLetterH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterJ, "method 'onViewClicked'");
    viewLetterJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterK, "method 'onViewClicked'");
    viewLetterK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterL, "method 'onViewClicked'");
    viewLetterL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bottom letter row, Z through M.
    view = Utils.findRequiredView(source, R.id.letterZ, "method 'onViewClicked'");
    viewLetterZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterX, "method 'onViewClicked'");
    viewLetterX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterC, "method 'onViewClicked'");
    viewLetterC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterV, "method 'onViewClicked'");
    viewLetterV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterB, "method 'onViewClicked'");
    viewLetterB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterN, "method 'onViewClicked'");
    viewLetterN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.letterM, "method 'onViewClicked'");
    viewLetterM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared while the method still knows whether
    // binding was active.
    FullKeyBoardView target = this.target;
    // Thrown on any second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No target fields are nulled after this, since the binder assigned none; only the listeners
    // need undoing.
    this.target = null;


    // Every listener captures the keyboard view; removing it stops taps that arrive after unbind
    // from still reaching onViewClicked.
    viewNum1.setOnClickListener(null);
    // Nulled so that this binder drops its own reference to the key view.
    viewNum1 = null;
    viewNum2.setOnClickListener(null);
    viewNum2 = null;
    viewNum3.setOnClickListener(null);
    viewNum3 = null;
    viewNum4.setOnClickListener(null);
    viewNum4 = null;
    viewNum5.setOnClickListener(null);
    viewNum5 = null;
    viewNum6.setOnClickListener(null);
    viewNum6 = null;
    viewNum7.setOnClickListener(null);
    viewNum7 = null;
    viewNum8.setOnClickListener(null);
    viewNum8 = null;
    viewNum9.setOnClickListener(null);
    viewNum9 = null;
    viewNum0.setOnClickListener(null);
    viewNum0 = null;
    // Delete and search are detached in the same way as the digit keys.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    // The letter keys follow, in the same QWERTY order as when they were bound.
    viewLetterQ.setOnClickListener(null);
    viewLetterQ = null;
    viewLetterW.setOnClickListener(null);
    viewLetterW = null;
    viewLetterE.setOnClickListener(null);
    viewLetterE = null;
    viewLetterR.setOnClickListener(null);
    viewLetterR = null;
    viewLetterT.setOnClickListener(null);
    viewLetterT = null;
    viewLetterY.setOnClickListener(null);
    viewLetterY = null;
    viewLetterU.setOnClickListener(null);
    viewLetterU = null;
    viewLetterI.setOnClickListener(null);
    viewLetterI = null;
    viewLetterO.setOnClickListener(null);
    viewLetterO = null;
    viewLetterP.setOnClickListener(null);
    viewLetterP = null;
    viewLetterA.setOnClickListener(null);
    viewLetterA = null;
    viewLetterS.setOnClickListener(null);
    viewLetterS = null;
    viewLetterD.setOnClickListener(null);
    viewLetterD = null;
    viewLetterF.setOnClickListener(null);
    viewLetterF = null;
    viewLetterG.setOnClickListener(null);
    viewLetterG = null;
    viewLetterH.setOnClickListener(null);
    viewLetterH = null;
    viewLetterJ.setOnClickListener(null);
    viewLetterJ = null;
    viewLetterK.setOnClickListener(null);
    viewLetterK = null;
    viewLetterL.setOnClickListener(null);
    viewLetterL = null;
    viewLetterZ.setOnClickListener(null);
    viewLetterZ = null;
    viewLetterX.setOnClickListener(null);
    viewLetterX = null;
    viewLetterC.setOnClickListener(null);
    viewLetterC = null;
    viewLetterV.setOnClickListener(null);
    viewLetterV = null;
    viewLetterB.setOnClickListener(null);
    viewLetterB = null;
    viewLetterN.setOnClickListener(null);
    viewLetterN = null;
    viewLetterM.setOnClickListener(null);
    // After this every key field is null, so running these lines again would throw
    // NullPointerException; the target check above stops a second run before it gets here.
    viewLetterM = null;
  }
}
