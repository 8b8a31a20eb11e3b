/*
 * Shows a dialog for reporting an object. The user picks a report type from a grid and types some
 * text, and OK submits both through the API. Report types are cached in a static list shared
 * across calls, and initTipeTiype loads them over the network only when that list is empty. The
 * chosen type id is kept in a static field that each new dialog resets.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.FeedBackTypeBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 反馈举报弹窗
 */


public class ReportDialogs {
    /**
     * Static cache of report types, filled by initTipeTiype; it is never cleared here.
     */
    public static ArrayList<FeedBackTypeBean.DataDTO.ListDTO> reportTypes = new ArrayList<>();
    /**
     * Type id sent on submit. It is reset to "5" each time a dialog opens and replaced whenever a
     * grid item is tapped.
     */
    public static String selectedTypeId = "5";

    public static void initReportDiag(Context context, ArrayList<FeedBackTypeBean.DataDTO.ListDTO> reportTypes,String objectId,String type,String title) {

        FeedBackTypeAdapter feedbackAdapter = new FeedBackTypeAdapter(reportTypes, context);

        CustomDialog mDiaog = new CustomDialog(context, R.style.custom_dialog_style, R.layout.report_diag);
        mDiaog.setCanceledOnTouchOutside(true);
        mDiaog.setCancelable(true);
        mDiaog.show();

        RecyclerView recyclerView = mDiaog.findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setItemAnimator(null);

        recyclerView.setAdapter(feedbackAdapter);


        Button determine = mDiaog.findViewById(R.id.ok);
        Button cancel = mDiaog.findViewById(R.id.cancel);
        EditText contentEditText = mDiaog.findViewById(com.lihang.R.id.content);
        selectedTypeId = "5";

        feedbackAdapter.setOnRecyclerViewListener(new FeedBackTypeAdapter.OnRecyclerViewListener() {
            @Override
            public void onItemClick( int position) {
                // Marks the tapped type in the adapter and records its id for the next submit.
                feedbackAdapter.setReader(reportTypes.get(position).getName(), position);
                selectedTypeId = reportTypes.get(position).getId();


            }
        });

        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  String content = contentEditText.getText().toString();

                // Sends the object id, text, chosen type id, type and title; on success it shows a
                // toast and clears the text. The dialog is dismissed right after the request
                // starts, without waiting for the reply.
                RequestManager.getInstance().doSubscribe2(ApiRequests.commitTipInfo(objectId, content, selectedTypeId,type,title), new RxSubscriber<String>(false, context) {
                    @Override
                    protected void onFinish() {
                    }

                    @Override
                    protected void _onNext(String s) {

                        ToastUtils.showToast(context,"提交成功");
                        contentEditText.setText("");


                    }

                });
                mDiaog.dismiss();


            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiaog.dismiss();

            }
        });


    }

    /**
     * Opens the report dialog for the given object, fetching report types first if none are
     * cached.
     */
    public static void initTipeTiype(Context context,String objectId,String type,String title) {


        // Fetches only while the cache is empty. The result fills the cache, if it is still empty,
        // before the dialog opens.
        if (reportTypes.size() > 0) {

                LogHelper.e("TAG","11111");
                initReportDiag(context, reportTypes,objectId,type,title);

        } else {

            LogHelper.e("TAG","22222");
            RequestManager.getInstance().doSubscribe2(ApiRequests.getTipTypeMap(), new RxSubscriber<String>(false, context) {
                @Override
                protected void onFinish() {

                }

                @Override
                protected void _onNext(String s) {

                    FeedBackTypeBean feedBackTypeBean = new Gson().fromJson(s, FeedBackTypeBean.class);
                    if (reportTypes.isEmpty()) {
                        reportTypes.addAll(feedBackTypeBean.getData().getList());
                    }
                    // Each reply still opens its own dialog, even when another reply has already
                    // filled the cache.
                    initReportDiag(context,reportTypes,objectId,type,title);


                }

            });

        }

    }


}
