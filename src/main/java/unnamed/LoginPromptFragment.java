/*
 * Inflates the login prompt layout and wires its login button to hand control to the hosting
 * activity's jumpToLogin. That happens only when the host is a PlayLiveActivity that is still
 * attached and not finishing.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.schoolFragment.PlayLiveActivity;

public class LoginPromptFragment extends BaseFragment2 {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_prompt_login, container, false);
        root.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click can arrive after the fragment is detached (getActivity is null) or while
                // the host is closing, so it is then ignored.
                if (getActivity() == null || getActivity().isFinishing()){
                    return;
                }
                // A click inside any other host activity has no effect.
                if (getActivity() instanceof PlayLiveActivity){
                    ((PlayLiveActivity)getActivity()).jumpToLogin();
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
