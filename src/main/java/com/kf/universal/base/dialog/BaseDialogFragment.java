package com.kf.universal.base.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The pay module's dialog base: a DialogFragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
