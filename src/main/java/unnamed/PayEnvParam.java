package unnamed;

/**
 * Environment switches of one payment flow. The SMS code is not fetched on its own unless the
 * merchant turns it on.
 */
public class PayEnvParam
{
    private boolean autoGetAuthCode = false;

    public boolean isAutoGetAuthCode()
    {
        return autoGetAuthCode;
    }

    public void setAutoGetAuthCode(boolean autoGetAuthCode)
    {
        this.autoGetAuthCode = autoGetAuthCode;
    }
}
