// Stand-in for the NiftyDialogEffects library, which is not served: the dialog's entry effect.
package com.gitonway.lee.niftymodaldialogeffects.lib;

public enum Effectstype {
    SlideBottom
}
