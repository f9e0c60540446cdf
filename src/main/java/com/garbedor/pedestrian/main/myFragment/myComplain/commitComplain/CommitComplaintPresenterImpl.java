/*
 * Runs the complaint form's network calls and reports results through CommitComplaintView.
 * uploadFile posts one local image and, on success, records the returned server path in the static
 * imagePathList. commitComplain sends the request bean as JSON to addComplain, or to
 * appendComplain when the view reports origin 27, and closes the form on code "0". initData
 * fetches the complaint's target name and passes it to setTarget. imagePathList is shared by every
 * instance, and this class only appends to it.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;
import com.garbedor.util.OdyUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitComplaintPresenterImpl implements CommitComplaintPresenter {

    private CommitComplaintView mCommitComplaintView;
    /**
     * Static, so paths uploaded through one presenter stay visible to every other instance;
     * nothing here clears it.
     */
    public static List<Item> imagePathList = new ArrayList<Item>();
    private CommitComplainResponseBean commitComplainResponseBean;

    public CommitComplaintPresenterImpl(CommitComplaintView mCommitComplaintView) {
        super();
        this.mCommitComplaintView = mCommitComplaintView;
    }

    @Override
    public void uploadFile(String filePath) {

        RequestParams params = new RequestParams();
        File file = new File(filePath);
        // A missing or empty path produces a toast instead of a request. Exceptions thrown while
        // building or sending are only printed, and no toast is shown for them.
        if (!OdyUtil.isEmpty(filePath)&&file.exists()){
            try {
                params.put("file",file);
                ODYHttpClient.getInstance().post(PedestrianApplication.getUrl("putObjectWithForm"),params, BaseRequestBean.class,new RequestBackListener(){
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // The raw reply string goes to dealWith, which turns its data.filePath
                        // into an Item paired with this local path.
                        dealWith(data, filePath);
                    }
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mCommitComplaintView.showToast(msg);
                    }
                });
            }catch (Exception e){
            e.printStackTrace();
            }
        }else {
            mCommitComplaintView.showToast("文件不存在");
        }
    }

    @Override
    public void commitComplain(CommitComplainRequestBean bean, String complaintId) {
        // The dialog shown here is hidden by onSuccess or by finish.
        mCommitComplaintView.showProgressDialog();
        RequestParams params = new RequestParams();
        Gson gson = new Gson();
        // The whole bean, including its complaintId field, is sent as a single JSON string under
        // inputParamJson.
        String inputParams = NBSGsonInstrumentation.toJson(gson, bean, CommitComplainRequestBean.class);
        params.put("inputParamJson", inputParams);
        String addUrl = PedestrianApplication.getUrl("addComplain");
        // 27：补充投诉
        if (mCommitComplaintView.getFrom() == 27) {
            addUrl = PedestrianApplication.getUrl("appendComplain");
        }
        ODYHttpClient.getInstance().post(addUrl, params, CommitComplainResponseBean.class, new RequestBackListener() {

            @Override
            public void onSuccess(BaseRequestBean data) {
                super.onSuccess(data);
                commitComplainResponseBean = (CommitComplainResponseBean) data;
                // Only code "0" closes the form. Any other code leaves it open, and no message is
                // shown from this handler.
                if (commitComplainResponseBean.code.equals("0")) {
                    mCommitComplaintView.back();
                }
                mCommitComplaintView.hideProgressDialog();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mCommitComplaintView.showToast(msg);

            }

            // Hiding the dialog here as well covers the error path, because onError does not hide
            // it.
            @Override
            public void finish() {
                super.finish();
                mCommitComplaintView.hideProgressDialog();
            }
        });

    }

    @Override
    public void initData(String complaintId) {

        RequestParams params = new RequestParams();
        params.put("complaintId", complaintId);
        ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("target"),params, ComplainTargetBean.class,new RequestBackListener(){

            @Override
            public void onSuccess(BaseRequestBean data) {

                super.onSuccess(data);
                ComplainTargetBean complainTargetBean = (ComplainTargetBean) data;
                // The name is applied only when the reply, its data and a non-empty
                // referenceTypeName are all present. Errors are ignored, so the target simply
                // stays unset.
                if ((null != complainTargetBean)  && (null != complainTargetBean.data) &&  (!OdyUtil.isEmpty(complainTargetBean.data.referenceTypeName)))  {
                    mCommitComplaintView.setTarget(complainTargetBean.data.referenceTypeName);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);

            }
        });

    }

    /**
     * Reads data.filePath from the upload reply into an Item for the local file. A missing data
     * object, an empty path or bad JSON adds nothing to imagePathList.
     */
    private void dealWith(String data, String localPath) {


        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            String filePathCode = null;
            if (dataObject != null) {

                filePathCode = dataObject.optString("filePath");
                if(OdyUtil.isEmpty(filePathCode)){
                    return;
                }
                Item item = new Item(-1,filePathCode);
                item.path = localPath;
                imagePathList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
