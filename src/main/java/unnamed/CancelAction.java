/*
 * Command whose onCancel dismisses the OptionDialog given at construction; the argument is
 * ignored.
 */
package unnamed;

/**
   * Command that dismisses the owning dialog.
   */
  final class CancelAction extends Command2 {
    private OptionDialog owner;
    CancelAction(OptionDialog owner, String s) {
      super(s);
      this.owner = owner;
    }

    public final void onCancel(EmailValidator e) {
      owner.dismiss();
    }
  }
