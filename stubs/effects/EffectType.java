// Stand-in for the NiftyDialogEffects library, which is not served: the dialog's entry effect.
package effects;

public enum EffectType {
    SlideBottom
}
