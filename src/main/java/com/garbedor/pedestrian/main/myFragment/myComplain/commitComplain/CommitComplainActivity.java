/*
 * Collects a complaint's text, target and photos and hands them to the presenter. Each photo is
 * added to pics as a file URI and uploaded at once. The presenter keeps upload results in its
 * static imagePathList, which onCreate clears so results from an earlier screen are not reused.
 * commit matches each shown photo to one upload by path, stopping with a toast while any is
 * missing. It builds the request either to append to complaintId (from 27) or as a new complaint
 * with merchant and respondent ids. Removing a photo, directly or through the preview, also drops
 * its upload entry.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.library.widget.selectphoto.PhotoSelectAndTakePopup;
import com.garbedor.pedestrian.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉: files a complaint about a shop (extra merchantId) or, when the technician can be the
 * target, about him (extra technicianId); the ids come as Strings, as the diagnostician page puts
 * them. With from 27 and complaintId, appends to one.
 * Up to five photos from the picker or the camera, each uploaded when added.
 */
public class CommitComplainActivity extends BaseActivity implements CommitComplaintView {
    /**
     * Value of the "from" extra that turns on append mode: no target picker, and the complaint id
     * goes into the request.
     */
    static final int APPEND = 27;
    /**
     * Request codes told apart in onActivityResult: gallery pick, camera capture and the preview
     * screen.
     */
    static final int REQUEST_CHOOSE = 1, REQUEST_TAKE = 2, REQUEST_PREVIEW = 3;
    /**
     * Limit enforced by the text filter and shown in the counter.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Target names shown in tv_complain_object; commit compares that text to TECHNICIAN to choose
     * the respondent, so text put there by the popup or setTarget must use these same strings.
     */
    private static final String SHOP = "门店", TECHNICIAN = "技师";

    RelativeLayout rl_big_back;
    RelativeLayout rl_choose_complain_object;
    RelativeLayout rl_complain_object;
    EditText et_complain_content;
    TextView tv_content_number;
    TextView tv_complain_object;
    TextView tv_commit;
    ImageView iv_fold;
    RecyclerView rlv_complain_photo;

    /** The photos shown, as "file://" URIs; the uploaded paths are in the presenter's list. */
    private List<String> pics = new ArrayList<>();
    /**
     * Given pics in showViews; each change to pics below is followed by notifyDataSetChanged.
     */
    private CertificationPhotoAdapter photoAdapter;
    private CommitComplaintPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_complain);
        // The upload list is static and outlives this screen, so it is emptied before the new
        // presenter starts filling it.
        CommitComplaintPresenterImpl.imagePathList.clear();
        presenter = new CommitComplaintPresenterImpl(this);
        showViews();
        initListener();
        if (getFrom() == APPEND) {
            // In append mode the presenter loads data for the complaint id from the extras.
            presenter.initData(getComplaintId());
        }
    }

    @Override
    public void showViews() {
        // The filter cuts input at 200 characters, so the counter never goes past 200/200.
        et_complain_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        tv_content_number.setText("0/" + MAX_LENGTH);
        photoAdapter = new CertificationPhotoAdapter(this);
        photoAdapter.setData(pics);
        rlv_complain_photo.setLayoutManager(new GridLayoutManager(this, 4));
        rlv_complain_photo.setAdapter(photoAdapter);
        // Append mode hides the fold arrow and blanks the target, which setTarget can fill later;
        // new complaints start aimed at the shop.
        if (getFrom() == APPEND) {
            iv_fold.setVisibility(View.GONE);
            tv_complain_object.setText("");
        } else {
            tv_complain_object.setText(SHOP);
        }
    }

    @Override
    public void initListener() {
        rl_big_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // The picker is wired only for new complaints, so in append mode tapping the row does
        // nothing.
        if (getFrom() != APPEND) {
            rl_choose_complain_object.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The technician choice is offered only when a technicianId extra exists;
                    // without it the popup lists the shop alone.
                    String[] objects = getIntent().getStringExtra("technicianId") != null
                            ? new String[]{SHOP, TECHNICIAN} : new String[]{SHOP};
                    new ChooseComplainObjectPopupWindow(CommitComplainActivity.this, objects, tv_complain_object)
                            .showAtLocation(rl_big_back, Gravity.BOTTOM, 0, 0);
                }
            });
        }
        et_complain_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit; 12 typed characters show 12/200.
                tv_content_number.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        photoAdapter.setOnItemClickListener(new CertificationPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the choose-or-take popup; a gallery result comes back under REQUEST_CHOOSE
                // and a camera shot under REQUEST_TAKE.
                PhotoSelectAndTakePopup photoPopup = new PhotoSelectAndTakePopup(CommitComplainActivity.this, PhotoSelectAndTakePopup.PHOTO_CHOOSE_AND_TAKE);
                photoPopup.setOnDialogListener(new PhotoSelectAndTakePopup.OnDialogListener() {
                    @Override
                    public void onChoosePhoto() {
                        pick(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CHOOSE);
                    }

                    @Override
                    public void onTakePhoto() {
                        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE);
                    }

                    @Override
                    public void onTakeVideo() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                photoPopup.showAtLocation(rl_big_back, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onItemPreview(View view, int position) {
                Intent intent = new Intent(CommitComplainActivity.this, ComplainPicturePreViewActivity.class);
                // A copy of pics goes with the tapped index; the preview hands back what remains
                // under the same "pics" key.
                intent.putStringArrayListExtra("pics", new ArrayList<>(pics));
                intent.putExtra("index", position);
                startActivityForResult(intent, REQUEST_PREVIEW);
            }

            @Override
            public void onItemRemove(View view, int position) {
                remove(position);
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * With no app for the intent, startActivityForResult throws ActivityNotFoundException, which
     * becomes a toast instead of a crash.
     */
    private void pick(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showToast("没有可用的应用");
        }
    }

    private void commit() {
        // Each photo shown takes its own upload; those of removed photos are left out.
        List<Item> uploaded = new ArrayList<>(CommitComplaintPresenterImpl.imagePathList);
        // One slot per shown photo, filled in display order.
        String[] evidencePics = new String[pics.size()];
        for (int i = 0; i < pics.size(); i++) {
            // Matching runs against a copy and each match is taken out of it, so two shown photos
            // with the same file URI need two separate uploads.
            Item item = uploadOf(pics.get(i), uploaded);
            if (item == null) {
                // One photo without a finished upload stops the whole commit; nothing is sent
                // until every photo has one.
                showToast("图片上传中，请稍候");
                return;
            }
            uploaded.remove(item);
            evidencePics[i] = item.url;
        }
        CommitComplainRequestBean bean = new CommitComplainRequestBean();
        bean.content = et_complain_content.getText().toString().trim();
        bean.evidencePics = evidencePics;
        if (getFrom() == APPEND) {
            bean.complaintId = getComplaintId();
        } else {
            Intent in = getIntent();
            // A new complaint needs merchantId: a missing or non-numeric extra makes parseLong
            // throw.
            bean.merchantId = Long.parseLong(in.getStringExtra("merchantId"));
            boolean technician = TECHNICIAN.equals(tv_complain_object.getText().toString());
            // respondentType is 2 for a technician and 1 for the shop; for the shop the merchant
            // id, cast to int, is also the respondent id.
            bean.respondentType = technician ? 2 : 1;
            bean.respondentId = technician ? Integer.parseInt(in.getStringExtra("technicianId")) : (int) bean.merchantId;
        }
        // The complaint id is passed in both modes; for a new complaint it is whatever the extra
        // holds, possibly null.
        presenter.commitComplain(bean, getComplaintId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PREVIEW) {
            // The preview hands back the photos left after deletions, in order.
            ArrayList<String> left = data.getStringArrayListExtra("pics");
            // Walks both lists from the end, so removing from pics never shifts an index still to
            // be visited; pics [a, b, c] with left [a, c] keeps c, removes b, keeps a.
            for (int i = pics.size() - 1, j = left.size() - 1; i >= 0; i--) {
                if (j >= 0 && pics.get(i).equals(left.get(j))) {
                    j--;
                } else {
                    remove(i);
                }
            }
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CHOOSE && data.getData() != null) {
            // A file URI already names a path; other schemes such as content are copied into the
            // cache so the upload gets a real file path.
            path = "file".equals(data.getData().getScheme()) ? data.getData().getPath() : copy(data.getData());
        } else if (requestCode == REQUEST_TAKE && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            path = save((Bitmap) data.getExtras().get("data"));
        }
        // At most five photos; a result past that is dropped without notice.
        if (path != null && pics.size() < 5) {
            pics.add(Uri.fromFile(new File(path)).toString());
            photoAdapter.notifyDataSetChanged();
            // The upload starts at once with the raw path; commit later finds its result by
            // turning item.path into this same file URI.
            presenter.uploadFile(path);
        }
    }

    private void remove(int position) {
        // Removes the shown photo and its first matching upload; a photo still uploading has no
        // entry yet, so the upload list stays as it is.
        Item item = uploadOf(pics.remove(position), CommitComplaintPresenterImpl.imagePathList);
        if (item != null) {
            CommitComplaintPresenterImpl.imagePathList.remove(item);
        }
        photoAdapter.notifyDataSetChanged();
    }

    /** The first of items uploaded from the photo pic, or null while its upload runs. */
    private static Item uploadOf(String pic, List<Item> items) {
        for (Item item : items) {
            // Compares by rebuilding the file URI from the upload's path, the same form that was
            // added to pics.
            if (pic.equals(Uri.fromFile(new File(item.path)).toString())) {
                return item;
            }
        }
        return null;
    }

    /** A picked content:// image copied to a cache file, or null. */
    private String copy(Uri uri) {
        // Copies go in the app cache directory under a name built from the current time.
        File file = new File(getCacheDir(), "complain_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns no more bytes; any exception, including a
            // null stream, lands in the catch and gives null.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A camera thumbnail saved to a cache file, or null. */
    private String save(Bitmap bitmap) {
        File file = new File(getCacheDir(), "complain_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes the bitmap as JPEG at quality 90; any write error gives null, so no photo is
            // added.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public int getFrom() {
        // Defaults to 0 when the extra is missing, which counts as a new complaint.
        return getIntent().getIntExtra("from", 0);
    }

    @Override
    public String getComplaintId() {
        // Null when the extra is absent.
        return getIntent().getStringExtra("complaintId");
    }

    @Override
    public void setTarget(String targetName) {
        // Replaces the target text; in new-complaint mode this text also decides the respondent in
        // commit.
        tv_complain_object.setText(targetName);
    }
}
