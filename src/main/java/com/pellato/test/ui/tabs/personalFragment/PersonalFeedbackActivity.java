/*
 * Builds a feedback form whose type choices come from the server, checks that a type is selected
 * and the text is not blank, then posts the text, the contact and an optional screenshot file in
 * one request. onCreate hides the fixed buttons, wires a three-column type grid to the types list
 * through FeedBackTypeAdapter2 and starts loadTypes. The adapter's selection map, keyed by type
 * name, is the state that selectedTypeId later reads back to an id. submit starts the progress
 * dialog and the subscriber stops it; the screen closes only on a reply with code 0.
 */
package com.pellato.test.ui.tabs.personalFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.FeedBackTypeBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiRequests;
import unnamed.FeedBackTypeAdapter2;
import unnamed.Logger3;
import unnamed.PersonalFeedbackBinding;
import unnamed.RequestManager;
import unnamed.RxSubscriber;
import unnamed.ToastUtils;

/**
 * Feedback: the user picks one type (GETSUGGESTTYPEMAP), writes the text and an optional contact,
 * and sends it with USERCENTERADDUSERSUGGEST. A screenshot path passed as "default_image_path"
 * (from the screenshot float) goes along as an image.
 */
public class PersonalFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private PersonalFeedbackBinding binding;

    /**
     * Passed to the adapter's constructor; the item click looks a type up here by position and
     * selectedTypeId looks it up by name.
     */
    private final List<FeedBackTypeBean.DataDTO.ListDTO> types = new ArrayList<>();

    private FeedBackTypeAdapter2 typeAdapter;

    /**
     * Screenshot path from the intent extra; when the screen is opened without it, this is null
     * and no file is sent.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PersonalFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleName.setText("意见反馈");
        imagePath = getIntent().getStringExtra("default_image_path");

        // The four fixed type buttons of the old page are replaced by the server's type list.
        binding.btnBugSub.setVisibility(View.GONE);
        binding.btnOther.setVisibility(View.GONE);
        binding.btnSuggestion.setVisibility(View.GONE);
        binding.btnUi.setVisibility(View.GONE);
        binding.ivRongCustomer.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        typeAdapter = new FeedBackTypeAdapter2(types, this);
        binding.typeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The selection is recorded in the adapter under the type's name, and
                // selectedTypeId later matches that name against this list to find the id.
                typeAdapter.setReader(types.get(position).getName(), position);
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.subView.setOnClickListener(this);
        loadTypes();
    }

    private void loadTypes() {
        RequestManager.getInstance().doSubscribe6(ApiRequests.getSuggestTypeMap(), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String value) {
                FeedBackTypeBean bean = new Gson().fromJson(value, FeedBackTypeBean.class);
                // A reply without data or list leaves the grid as it was, with no message to the
                // user.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    typeAdapter.setDatas(bean.getData().getList());
                }
            }
        });
    }

    /** The id of the type whose name the adapter marks selected, or null. */
    private String selectedTypeId() {
        // Takes a name whose map value is TRUE and returns the id of the first type with that
        // name. With no TRUE entry or no name match the result is null, which checkFeedbackInput
        // turns into the choose-type message.
        for (Map.Entry<String, Boolean> entry : typeAdapter.getIsReaders().entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                for (FeedBackTypeBean.DataDTO.ListDTO type : types) {
                    // String.valueOf makes a null name compare as the text "null" instead of
                    // throwing.
                    if (TextUtils.equals(String.valueOf(type.getName()), entry.getKey())) {
                        return type.getId();
                    }
                }
            }
        }
        return null;
    }

    /** null when the feedback may be sent, else the message to show. */
    public static String checkFeedbackInput(String typeId, String content) {
        // Example: typeId "3" with content "   " passes the first check and fails the second,
        // because trim leaves nothing.
        if (TextUtils.isEmpty(typeId)) {
            return "请选择反馈类型";
        }
        if (content == null || content.trim().isEmpty()) {
            return "请输入反馈内容";
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.subView) {
            submit();
        }
    }

    private void submit() {
        String typeId = selectedTypeId();
        String content = binding.editText.getText().toString();
        String error = checkFeedbackInput(typeId, content);
        if (error != null) {
            ToastUtils.showToast(this, error);
            return;
        }
        List<String> files = new ArrayList<>();
        // A path that no longer names an existing file is dropped silently, so the feedback still
        // goes out without an image.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            files.add(imagePath);
        }
        progressDialog.startProgressDialog();
        // The text is sent trimmed, and the contact is trimmed and may be empty; typeId is
        // non-null here because the check above passed.
        RequestManager.getInstance().doSubscribe6(ApiRequests.addUserSuggest(content.trim(),
                binding.editCallEmail.getText().toString().trim(), typeId, files), new RxSubscriber<String>(false, this) {
            @Override
            protected void onFinish() {
                // The dialog is stopped both here and in _onNext, so either callback path closes
                // it.
                progressDialog.stopProgressDialog();
            }

            @Override
            protected void _onNext(String value) {
                progressDialog.stopProgressDialog();
                try {
                    // optInt falls back to -1 when code is missing, so only an explicit code 0
                    // counts as success. Any other reply leaves the form open with nothing shown,
                    // and a body that is not JSON is only logged.
                    if (new JSONObject(value).optInt("code", -1) == 0) {
                        ToastUtils.showToast(PersonalFeedbackActivity.this, "提交成功，感谢您的反馈");
                        finish();
                    }
                } catch (JSONException e) {
                    Logger3.dTag("PersonalFeedbackActivity", e.toString());
                }
            }
        });
    }
}
