/*
 * Drives the complaint form through Robolectric against the stub server. Each test opens the form
 * with the intent the technician page builds, works its widgets, then reads the stored complaint
 * back through State to check what the server received. Photo tiles are added through the same
 * popup-and-picker round trip a user takes. Progress is tracked through the presenter's static
 * imagePathList, which gains one entry per finished upload. Tiles must be added in order, because
 * addPhoto waits for the list size to equal the tile index plus one.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import android.support.v7.widget.RecyclerView;

import com.garbedor.pedestrian.AppTestBase;
import com.garbedor.pedestrian.R;
import com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.DiagnosticianDetailActivityTest;
import com.garbedor.pedestrian.main.myFragment.Users;
import com.garbedor.stubs.server.ComplaintEndpoints;
import com.garbedor.stubs.server.State;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CommitComplainActivityTest extends AppTestBase {

    /**
     * setup() runs the activity through its start-up lifecycle, so the views behind the public
     * fields are bound before the caller uses them.
     */
    public static CommitComplainActivity open(Intent intent) {
        return Robolectric.buildActivity(CommitComplainActivity.class, intent).setup().get();
    }

    /** The new-complaint screen as the app opens it, from technician 2's page (shop 5). */
    public static Intent fromDiagnostician() {
        return DiagnosticianDetailActivityTest.complaint();
    }

    /**
     * Robolectric records the last popup shown in the application. This lets the helper reach both
     * the add-photo menu and the complaint-target list without holding a reference to either.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the add tile, "choose photo", and hands the picker's answer back as Android would. */
    public static void addPhoto(CommitComplainActivity activity, int tile) throws IOException {
        // Only one upload completes per call: the wait ends when imagePathList holds tile + 1
        // entries. Tile 2, for example, needs tiles 0 and 1 to have finished first.
        pickPhoto(activity, tile);
        waitFor(() -> CommitComplaintPresenterImpl.imagePathList.size() == tile + 1);
    }

    /** As addPhoto, but returns while the photo's upload is still running. */
    static void pickPhoto(CommitComplainActivity activity, int tile) throws IOException {
        // A new temp file on every call, so repeated picks hand back distinct file URIs.
        File file = File.createTempFile("evidence", ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Tapping a tile's image opens the choose-photo popup only on the add tile. On a photo
        // tile it starts the preview instead, as the five-photo test shows.
        activity.rlv_complain_photo.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.img).performClick();
        latestPopup().getContentView().findViewById(com.garbedor.library.R.id.btn_choose_photo).performClick();
        // The picker must have been started for a result with ACTION_PICK. receiveResult then
        // delivers the file URI to the activity as a returning gallery would.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void fileAComplaintAboutTheTechnicianWithTextAndTwoPhotos() throws IOException {
        JsonObject user = Users.fresh(server);
        CommitComplainActivity activity = open(fromDiagnostician());
        // The target starts as the shop. Choosing row 1 of the popup list switches it to the
        // technician, and the server later records that choice as referenceTypeName.
        assertEquals("门店", activity.tv_complain_object.getText().toString());
        activity.rl_choose_complain_object.performClick();
        ListView targets = (ListView) latestPopup().getContentView().findViewById(R.id.lv_complain_object);
        // Lets the popup list lay out its rows, since getChildAt(1) has nothing to return until it
        // does.
        idle(50);
        targets.performItemClick(targets.getChildAt(1), 1, 1);
        assertEquals("技师", activity.tv_complain_object.getText().toString());
        activity.et_complain_content.setText("修完车后异响更大了");
        // The counter shows typed characters over the limit: the nine characters of this text give
        // 9/200.
        assertEquals("9/200", activity.tv_content_number.getText().toString());
        addPhoto(activity, 0);
        addPhoto(activity, 1);
        activity.tv_commit.performClick();
        // Finishing signals that submission completed; the stored complaint is read only after
        // this point.
        waitFor(activity::isFinishing);

        // The new complaint is expected at index 0, ahead of the one a fresh user already has.
        JsonObject complaint = State.list(user, "complaints").get(0).getAsJsonObject();
        assertEquals("修完车后异响更大了", State.str(complaint, "content"));
        assertEquals("技师", State.str(complaint, "referenceTypeName"));
        // Respondent 2 and merchant 5 come from the technician page's intent, not from anything
        // entered on the form.
        assertEquals("2", State.str(complaint, "respondentId"));
        assertEquals("5", State.str(complaint, "merchantId"));
        assertEquals(2, complaint.getAsJsonArray("evidencePics").size());
        // The first evidence URL must be a key in the stub's uploaded-files map, which ties the
        // filed picture to an actual upload.
        assertTrue(ComplaintEndpoints.files.containsKey(complaint.getAsJsonArray("evidencePics").get(0).getAsString()));
    }

    @Test
    public void aPhotoRemovedWhileItUploadsIsNotFiled() throws IOException {
        JsonObject user = Users.fresh(server);
        CommitComplainActivity activity = open(fromDiagnostician());
        activity.et_complain_content.setText("刹车异响");
        addPhoto(activity, 0);
        // Kept for comparison with the filed list after the second tile is removed.
        String kept = CommitComplaintPresenterImpl.imagePathList.get(0).url;
        // pickPhoto returns without waiting, leaving the second upload in flight.
        pickPhoto(activity, 1);
        // Lays the new tile out without idling, so the upload's answer is not yet handled.
        RecyclerView tiles = activity.rlv_complain_photo;
        tiles.measure(View.MeasureSpec.makeMeasureSpec(tiles.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(tiles.getHeight(), View.MeasureSpec.EXACTLY));
        tiles.layout(tiles.getLeft(), tiles.getTop(), tiles.getRight(), tiles.getBottom());
        // Removing tile 1 before its upload answers leaves one photo tile plus the add tile, hence
        // two items.
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_cha).performClick();
        assertEquals(2, tiles.getAdapter().getItemCount());
        // The late upload still lands in imagePathList, bringing it to two entries. The assertions
        // below nonetheless expect the filed complaint to hold only the kept URL.
        waitFor(() -> CommitComplaintPresenterImpl.imagePathList.size() == 2);
        activity.tv_commit.performClick();
        waitFor(activity::isFinishing);

        JsonObject complaint = State.list(user, "complaints").get(0).getAsJsonObject();
        assertEquals(1, complaint.getAsJsonArray("evidencePics").size());
        assertEquals(kept, complaint.getAsJsonArray("evidencePics").get(0).getAsString());
    }

    @Test
    public void emptyContentIsRefusedAsTheServerSays() {
        JsonObject user = Users.fresh(server);
        CommitComplainActivity activity = open(fromDiagnostician());
        // Submitting with no text; the refusal arrives from the stub server as a toast, and the
        // screen stays open.
        activity.tv_commit.performClick();
        waitFor(() -> "请填写投诉内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A fresh user already has one complaint, so a count still at one shows nothing new was
        // stored.
        assertEquals(1, State.list(user, "complaints").size());
    }

    @Test
    public void atFivePhotosTheAddTileIsGoneAndATileOpensThePreviewWhereAPhotoIsDeleted() throws IOException {
        Users.fresh(server);
        CommitComplainActivity activity = open(fromDiagnostician());
        // Five sequential adds, each waiting for imagePathList to reach i + 1 entries.
        for (int i = 0; i < 5; i++) {
            addPhoto(activity, i);
        }
        idle(50);
        // Five photos fill the grid and the add tile disappears, so the count is 5, not 6.
        assertEquals(5, activity.rlv_complain_photo.getAdapter().getItemCount());
        activity.rlv_complain_photo.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ComplainPicturePreViewActivity.class.getName(), preview.getComponent().getClassName());
        // The tapped position is passed as the index extra: position 4 gives index 4.
        assertEquals(4, preview.getIntExtra("index", 0));

        ComplainPicturePreViewActivity pager = Robolectric.buildActivity(ComplainPicturePreViewActivity.class, preview).setup().get();
        // After right is tapped, the pager's index reads 3, and the list it returns below holds
        // four pictures.
        pager.right.performClick();
        assertEquals(3, pager.index);
        idle(50);
        pager.back.performClick();
        assertTrue(pager.isFinishing());
        Intent left = shadowOf(pager).getResultIntent();
        assertEquals(4, left.getStringArrayListExtra("pics").size());
        // Hands the preview's result back to the form, as Android would on return.
        shadowOf(activity).receiveResult(preview, shadowOf(pager).getResultCode(), left);
        idle(50);
        assertEquals(4, CommitComplaintPresenterImpl.imagePathList.size());
        // Four photos plus the returning add tile make five items again. Position 4 is now the add
        // tile, so tapping it starts no activity.
        assertEquals(5, activity.rlv_complain_photo.getAdapter().getItemCount());
        activity.rlv_complain_photo.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.img).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
