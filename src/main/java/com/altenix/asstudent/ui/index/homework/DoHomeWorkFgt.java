/*
 * Shows one homework question per fragment and keeps the student's answer in the shared
 * UserConfigManger.work_list entry at this question's index. onCreate reads the index, question
 * and total count from the arguments. initData fills the header, the choice list and the answer
 * area according to the question type, and restores an earlier photo and selected option from
 * work_list. The take-photo button opens a bottom sheet that starts camera or album capture
 * through a TakePhoto instance created on first use. Results come back through onActivityResult to
 * takeSuccess, which stores the compressed image in work_list and shows it, while the permission
 * callbacks keep invokeParam so a capture that is waiting on a permission can resume.
 */
package com.altenix.asstudent.ui.index.homework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.android.frame.view.linearlistview.LinearListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.DoHomeWorkRadioAdapter;
import com.altenix.asstudent.bean.DoHomeWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.ShowBigImageAty;
import com.altenix.asstudent.utils.URLImageParser;

import info.hoang8f.widget.FButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoHomeWorkFgt extends BaseFgt implements TakePhoto.TakeResultListener, InvokeListener {

    @Bind(R.id.tv_scantron)
    TextView tvScantron;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;
    @Bind(R.id.ll_completion)
    LinearLayout llCompletion;
    @Bind(R.id.fbtn_takephoto)
    FButton fbtnTakephoto;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_all_num)
    TextView tvAllNum;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_answer)
    SimpleDraweeView ivAnswer;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    /**
     * Copy of the question's answer options that backs the radio adapter; an option's index here
     * is what setAnswerIndex receives.
     */
    List<DoHomeWorkInfo.QuestionBean.AnswerBean> list;
    DoHomeWorkRadioAdapter adapter;
    /**
     * Comes from the "bean" argument; initData reads it without a null check, so the fragment must
     * be created with that argument.
     */
    DoHomeWorkInfo.QuestionBean questionBean;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Photo currently shown in ivAnswer, either restored from work_list or set by takeSuccess;
     * while it is null, tapping ivAnswer does nothing.
     */
    private File file;
    private File newFile;
    private FormBotomDialogBuilder photoDialog;
    DoHomeWorkAty activity;
    List<String> uris;
    /**
     * Zero-based question index, used both for the displayed number and as the work_list index; it
     * stays 0 when there are no arguments.
     */
    private int position = 0;
    private String size = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment assumes DoHomeWorkAty is its host; any other host makes this cast throw
        // ClassCastException.
        activity = (DoHomeWorkAty) getActivity();
        if (null != getArguments()) {
            position = getArguments().getInt("position");
            questionBean = (DoHomeWorkInfo.QuestionBean) getArguments().getSerializable("bean");
            size = getArguments().getString("size");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.do_homework_fgt;
    }

    @Override
    public void initData() {
        uris = new ArrayList<>();
        // The display is one-based: position 2 with size "10" shows "3" followed by "/10".
        tvNum.setText((position + 1) + "");
        tvAllNum.setText("/" + size);
        // The title is HTML; URLImageParser loads its img sources into tvTitle.
        tvTitle.setText(Html.fromHtml(questionBean.getTitle(), new URLImageParser(getActivity(), tvTitle), null));
        list = new ArrayList<>();
        list.clear();
        list.addAll(questionBean.getAnswer());
        adapter = new DoHomeWorkRadioAdapter(getActivity(), list, R.layout.radio_item);
        adapter.setListView(listviewRadio);
        adapter.setFgtIndex(position);
        listviewRadio.setAdapter(adapter);
        // Type codes "1" and "2" show the option list and hide the photo button; every other code
        // falls to the last branch, which hides the list and shows the photo button.
        if (questionBean.getType().equals("1")) {
            //单选题
            listviewRadio.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.VISIBLE);
            fbtnTakephoto.setVisibility(View.GONE);
            tvType.setText("单选题");
        } else if (questionBean.getType().equals("2")) {
            //判断题
            listviewRadio.setVisibility(View.VISIBLE);
            llAnswer.setVisibility(View.VISIBLE);
            fbtnTakephoto.setVisibility(View.GONE);
            tvType.setText("判断题");
        } else {
            //解答题
            listviewRadio.setVisibility(View.GONE);
            llAnswer.setVisibility(View.VISIBLE);
            fbtnTakephoto.setVisibility(View.VISIBLE);
            tvType.setText("解答题");
        }
        tvSerialNumber.setText("(" + questionBean.getSerial_number() + ")");
        // Restores a photo saved on an earlier visit to this question; if the content is null or
        // has no path, file is left as it was.
        if (UserConfigManger.work_list.get(position).getContent() != null) {
            if (UserConfigManger.work_list.get(position).getContent().getPath() != null) {
                file = UserConfigManger.work_list.get(position).getContent();
                ivAnswer.setImageURI(Uri.fromFile(UserConfigManger.work_list.get(position).getContent()));
            }
        }

        // The option whose id equals the stored a_id is marked.
        if (!TextUtils.isEmpty(UserConfigManger.work_list.get(position).getA_id())) {
            // setAnswerIndex is called for every match, so if two options share the stored id, the
            // last one is the one marked.
            for (int i = 0; i < list.size(); i++) {
                if (UserConfigManger.work_list.get(position).getA_id().equals(list.get(i).getA_id())) {
                    adapter.setAnswerIndex(i);
                }
            }
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets TakePhoto finish the capture or pick and then call
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_scantron, R.id.fbtn_takephoto,R.id.iv_answer})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_scantron:
                // Every work_list entry gets the activity's current time before the answer-sheet
                // screen opens.
                for (int i = 0; i < UserConfigManger.work_list.size(); i++) {
                    UserConfigManger.work_list.get(i).setTime(activity.getTime());
                }
                Bundle bundle = new Bundle();
                // ScantronAty receives type "1" and the work_id from the host activity's intent.
                bundle.putString("type", "1");
                bundle.putString("work_id", activity.getIntent().getStringExtra("work_id"));
                startActivity(ScantronAty.class, bundle);
                break;
            case R.id.iv_answer:
                // No photo has been taken in this fragment yet
                if (file == null) {
                    break;
                }
                // The viewer gets the current photo alone.
                uris.clear();
                uris.add(Uri.fromFile(file).toString());
                Bundle imageBundle = new Bundle();
                // The bundle gets its own ArrayList copy of uris.
                imageBundle.putStringArrayList("pics", new ArrayList<>(uris));
                startActivity(ShowBigImageAty.class, imageBundle);
                break;
            case R.id.fbtn_takephoto:
                showPhoto();
                break;
        }
    }

    private void showPhoto() {
        // The dialog and its listeners are built once, on the first tap, and later taps only show
        // it again.
        if (null != photoDialog) {
            photoDialog.show();
            return;
        }
        photoDialog = new FormBotomDialogBuilder(getActivity());
        View photoDialogV = getActivity().getLayoutInflater().inflate(R.layout.photo_dialog, null);
        photoDialog.setFB_AddCustomView(photoDialogV);
        View.OnClickListener listenrer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.text_photograph) {
                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                    // Compression limit of 40 * 1024 = 40960; the album branch uses the same
                    // limit.
                    CompressConfig photographConfig = new CompressConfig.Builder().setMaxSize(40 * 1024).create();
                    getTakePhoto().onEnableCompress(photographConfig, true);
                    // getImageUri gives a new file location each time, so a capture never
                    // overwrites an earlier photo.
                    getTakePhoto().onPickFromCapture(getImageUri());
                    photoDialog.dismiss();
                }
                if (v.getId() == R.id.text_album) {
                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                    CompressConfig albumConfig = new CompressConfig.Builder().setMaxSize(40 * 1024).create();
                    getTakePhoto().onEnableCompress(albumConfig, true);
                    // Album picking is limited to a single image, which matches the one image
                    // takeSuccess reads.
                    getTakePhoto().onPickMultiple(1);
                    photoDialog.dismiss();
                }
                if (v.getId() == R.id.text_pic_cancle) {
                    photoDialog.dismiss();
                }
            }
        };
        photoDialogV.findViewById(R.id.text_photograph).setOnClickListener(listenrer);
        photoDialogV.findViewById(R.id.text_album).setOnClickListener(listenrer);
        photoDialogV.findViewById(R.id.text_pic_cancle).setOnClickListener(listenrer);
        photoDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the grant results into a type and, together with the saved
        // invokeParam, resumes or reports the TakePhoto call that was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    public Uri getImageUri() {
        // Files go under /sdcard/<app name>/img/ and are named by the current millisecond, and the
        // folder is created if it does not exist.
        File file = new File("/sdcard/" + getResources().getString(R.string.app_name) + "/img/", System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy, not the original image, becomes the answer file.
        file = new File(result.getImage().getCompressPath());
        // Storing the file in work_list is what lets initData restore the photo when this
        // question's fragment is built again.
        UserConfigManger.work_list.get(position).setContent(file);
        ivAnswer.setImageURI(Uri.fromFile(file));
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending, so the call parameters are kept for
        // onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation in TakePhotoInvocationHandler routes TakePhoto calls
            // through invoke() for the permission check; creating it lazily means the dialog and
            // onActivityResult share one instance.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
