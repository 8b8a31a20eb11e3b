/*
 * Completion callback tied to a BankCardPayTask. Cancelling sets the activity's agreeNo to "0".
 * Completing starts a time count of 3, opens a PayAuthDialog built from the task's pay info,
 * environment and order number with complete status "1", and sets agreeNo to "1".
 */
package unnamed;

class PayProgressListener implements CompleteNotifier.CompleteListener
{

    final BankCardPayTask owner;

   PayProgressListener(BankCardPayTask task)
    {
        this.owner = task;
    }

    @Override
    public void onCancel()
    {
        this.owner.activity.agreeNo = "0";

    }

    @Override
    public void onComplete()
    {
        TimeCountHelper.getTimeCount(3).start();
        BankCardPayTask task = this.owner;
        task.activity.loadingDialog = new PayAuthDialog(this.owner.activity.context, task.payInfo, task.payEnvParam, this.owner.payInfo.getBasicInfo().orderNo, "");
        this.owner.activity.loadingDialog.setCompleteStatus("1");
        this.owner.activity.loadingDialog.show();
        this.owner.activity.agreeNo = "1";
    }
}
