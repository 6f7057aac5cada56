/*
 * Drives the student home screen: it loads the home payload, then fills the profile header, the
 * homework badge and an image banner. It may also request an ad image to show in a dialog. Every
 * server reply comes back through onSuccess and is told apart by the what code given with its
 * request: 0 is home data, 1 the day's sign-in details, 2 the sign-in result and 3 the ad. Tapping
 * the sign view fetches the details and opens a sign-in dialog; its button sends the sign-in, and
 * a successful reply opens SignSuccessAty with the earned score. The school, homework, exercise
 * and exam views only start their screens.
 */
package com.altenix.asstudent.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.SignAdapter;
import com.altenix.asstudent.adapter.UriImageHolderView;
import com.altenix.asstudent.bean.IndexInfo;
import com.altenix.asstudent.bean.SignInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.http.Student;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.index.binding.BindingSchoolAty;
import com.altenix.asstudent.ui.index.exam.ExamAty;
import com.altenix.asstudent.ui.index.homework.HomeWorkAty;
import com.altenix.asstudent.ui.index.practice.SelDifficultyAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IndexFgt extends BaseFgt {
    @Bind(R.id.imgv_head)
    SimpleDraweeView imgvHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.rl_homework)
    RelativeLayout rlHomework;
    @Bind(R.id.rl_exercise)
    RelativeLayout rlExercise;
    @Bind(R.id.rl_exam)
    RelativeLayout rlExam;
    @Bind(R.id.tv_work_number)
    TextView tvWorkNumber;
    @Bind(R.id.tv_exam_number)
    TextView tvExamNumber;

    /**
     * Banner records from the last home reply; bannerList holds just their image strings, in the
     * same order, and those strings are what the banner pages render.
     */
    private List<IndexInfo.BannerBean> imgs;
    private List<String> bannerList;


    /**
     * Image address from the latest ad reply, read by showAd; it stays empty until the first ad
     * reply arrives.
     */
    private String adUrl = "";
    List<SignInfo.InfoBean> signList;
    SignAdapter adapter;
    HomeReq homeReq;
    IndexInfo indexInfo;
    SignInfo signInfo;
    /**
     * dialog is rebuilt on each showSign call and dismissed again by the sign-in result; adDialog
     * is built once and then kept.
     */
    NiftyDialogBuilder dialog, adDialog;
    PopupWindow popupWindow;


    @Override
    public int getLayoutId() {
        return R.layout.index_fgt;
    }

    @Override
    public void initData() {
        // homeReq and the lists are created here and used by onClick and onSuccess, so they must
        // exist before any click or reply is handled.
        homeReq = new HomeReq();
        signList = new ArrayList<>();
        bannerList = new ArrayList<>();
        imgs = new ArrayList<>();
    }

    @Override
    public void requestData() {
        // Only this first load shows the loading overlay; the reload in onResume is silent.
        showLoadingContentDialog();
        new Student().shouye(UserConfigManger.getId(), this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the home data on every resume, so the header and counts reflect changes made on
        // the screens opened from here.
        new Student().shouye(UserConfigManger.getId(), this, 0);
    }


    @Override
    @OnClick({R.id.tv_school,R.id.tv_sign,R.id.rl_homework,R.id.rl_exercise,R.id.rl_exam})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_school://绑定学校
                startActivity(BindingSchoolAty.class,null);
                break;
            case R.id.tv_sign://签到
                // Tapping sign first fetches the day's details (what 1); the dialog opens only
                // when that reply arrives.
                showLoadingDialog("");
                homeReq.daily(UserConfigManger.getId(), this, 1);
                break;
            case R.id.rl_homework://作业
                startActivity(HomeWorkAty.class,null);
                break;
            case R.id.rl_exercise://练习
                startActivity(SelDifficultyAty.class,null);
                break;
            case R.id.rl_exam://考试
                startActivity(ExamAty.class,null);
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://首页数据
                indexInfo = AppJsonUtil.getObject(result, IndexInfo.class);
                // Clearing before adding keeps repeated loads, such as the one on each resume,
                // from piling up duplicate banners.
                imgs.clear();
                imgs.addAll(indexInfo.getBanner());
                imgvHead.setImageURI(indexInfo.getStu_img());
                tvName.setText(indexInfo.getStu_name());
                // An empty school name leaves the view's existing text in place rather than
                // blanking it.
                if (!TextUtils.isEmpty(indexInfo.getSchool_name())) {
                    tvSchool.setText(indexInfo.getSchool_name());
                }
                // A count of "0" hides the badge; any other string, e.g. "3", is shown as it is.
                if (indexInfo.getWork_number().equals("0")) {
                    tvWorkNumber.setVisibility(View.GONE);
                } else {
                    tvWorkNumber.setVisibility(View.VISIBLE);
                    tvWorkNumber.setText(indexInfo.getWork_number());
                }
                bannerList.clear();
                for (int i = 0; i < imgs.size(); i++) {
                    bannerList.add(imgs.get(i).getBanner());
                }
                setBanner();
                //是否显示广告弹窗
                if ((indexInfo.getAd_read()).equals("0")) {
                    // The ad is fetched only when the reply marks it unread with "0"; the ad reply
                    // (what 3) then opens the ad dialog.
                    adReq();
                }
                break;
            case 1://单日签到详情
                signInfo = AppJsonUtil.getObject(result, SignInfo.class);
                showSign();
                break;
            case 2://签到
                // Closes the sign-in dialog before moving to the success screen, which receives
                // the reply's score field under the key "score".
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("score",AppJsonUtil.getString(result,"score"));
                startActivity(SignSuccessAty.class,bundle);
                break;
            case 3://广告位
                adUrl = AppJsonUtil.getString(result, "banner");
                showAd();
                break;

        }
        // The base class's handler runs only after this fragment has handled the reply.
        super.onSuccess(result, call, response, what);
    }

    private void setBanner() {
        // With no banner records, the banner is neither given pages nor started.
        if (!Toolkit.listIsEmpty(imgs)) {
            banner.setPages(new CBViewHolderCreator<UriImageHolderView>() {
                @Override
                public UriImageHolderView createHolder() {
                    return new UriImageHolderView();
                }
            }, bannerList).setPageIndicator(new int[]{R.drawable.shape_circle_gray, R.drawable.shape_circle_blue},0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
            // Pages advance automatically every 8000 ms, that is, every eight seconds.
            banner.startTurning(8000);
        }
    }

    private void showSign() {
        // A new dialog and view are built on each call, so the grid and labels always reflect the
        // latest signInfo.
        dialog = new NiftyDialogBuilder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sign_popu, null);
        dialog.setND_AddCustomView(view);
        dialog.setNd_IsOnTouchOutside(true);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        signList.clear();
        signList.addAll(signInfo.getInfo());
        adapter = new SignAdapter(getActivity(), signList, R.layout.sign_item);
        gridView.setAdapter(adapter);
        TextView tvSeries = (TextView) view.findViewById(R.id.tv_series);
        tvSeries.setText("连续签到" + signInfo.getDays() + "天");
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvTime.setText(signInfo.getStart_time() + "-" + signInfo.getFinish_time());
        TextView tvDialogSign = (TextView) view.findViewById(R.id.tv_sign);
        // Status "0" means the student has not signed in today, so the button reads as sign in
        // and, when tapped, sends the sign-in. Otherwise the button reads as already signed, and
        // tapping it just closes the dialog.
        if (signInfo.getStatus().equals("0")) {
            tvDialogSign.setText("签到");
        } else {
            tvDialogSign.setText("已签到");
        }
        ImageView icClose = (ImageView) view.findViewById(R.id.iv_close);
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvDialogSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signInfo.getStatus().equals("0")) {
                    Sign();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showAd() {
        // The dialog is built once and then reused; a later showAd sets the newest adUrl on it.
        if (adDialog != null) {
            ((SimpleDraweeView) adDialog.findViewById(R.id.simple_ad)).setImageURI(adUrl);
            adDialog.show();
        } else {
            // The first call inflates the ad layout and wires its close button; later calls take
            // the branch above.
            adDialog = new NiftyDialogBuilder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.index_ad_view, null);
            adDialog.setND_AddCustomView(view);
            adDialog.setNd_IsOnTouchOutside(true);
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adDialog.dismiss();
                }
            });
            SimpleDraweeView simpleAd = (SimpleDraweeView) view.findViewById(R.id.simple_ad);
            simpleAd.setImageURI(adUrl);
            adDialog.show();
        }

    }

    private void Sign() {
        // The sign-in sends the streak length it will reach: with days = 4 in the details, the
        // request carries "5". Its reply comes back as what 2.
        showLoadingDialog("");
        homeReq.sign(UserConfigManger.getId(), (signInfo.getDays() + 1) + "", this, 2);
    }

    //获取广告位
    private void adReq() {
        // The ad reply (what 3) lands in onSuccess, which stores the image address and then calls
        // showAd.
        new Student().ad(UserConfigManger.getId(), this, 3);

    }


}
