package unnamed;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * SET and FOUND modes of the pattern lock: sends the new pattern (signs) with the short id card
 * number as the set-password request; once the gateway takes it the page closes with RESULT_OK.
 */
class PatternSubmitTask extends SignRequestTask {
    final PatternUnlockFragment owner;

    PatternSubmitTask(PatternUnlockFragment owner, Context context, PayInfoHolder session, String message) {
        super(context, session, message);
        this.owner = owner;
    }

    @Override
    public void onResult(JSONObject response) {
        owner.activity.setResult(Activity.RESULT_OK);
        owner.finish();
    }
}
