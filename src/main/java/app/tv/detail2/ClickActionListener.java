/*
 * One listener class serves three actions picked by $type: 0 restarts the owner fragment's video
 * and finishes the host activity, 1 sends a like request through the fragment's view model, and
 * any other value asks the view model to remove the item. Everything is read from the owner
 * WatchNextFragment when the click happens (its video, contentType and view model), and the
 * clicked view is ignored.
 */
package app.tv.detail2;

import android.view.View;

import app.account.ContentHelper;
import app.metadata.Navigator;
import app.model.AddLikes;
import app.model.Video;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

public final class ClickActionListener implements View.OnClickListener {
   public final int $type;
   public final WatchNextFragment owner;

   public ClickActionListener(WatchNextFragment owner, int type) {
      this.$type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int type = this.$type;
      WatchNextFragment fragment = this.owner;
      switch(type) {
      case 0: {
         // Play the video again from its start.
         Video video = fragment.video;
         if (video != null) {
            // The reset has to come before playVideo, which receives this same Video object; a
            // null video makes the click do nothing.
            video.setProgressInSec(0L);
            Navigator.playVideo(fragment.requireActivity(), video, true, null);
            // finish() closes the activity hosting the fragment once navigation has been started.
            fragment.requireActivity().finish();
         }
         return;
      }
      case 1: {
         // The title id goes into the request slot that matches the content type.
         String contentType = fragment.contentType;
         if (contentType != null) {
            switch(contentType) {
            case "sport": {
               TvNewDetailViewModel viewModel = fragment.getViewModel();
               String type2 = fragment.contentType;
               // When this lookup yields an empty string, a generated id turned into text with
               // String.valueOf is used instead; each content branch repeats this step.
               String deviceId = k0_2.o("device_id", "");
               if (deviceId.length() == 0) {
                  deviceId = String.valueOf(ContentHelper.generateDeviceId());
               }
               Video video = fragment.video;
               // A null video still sends the request, just with a null title id.
               String titleId = video != null ? video.getTitle_id() : null;
               // For "sport" the title id is the fifth constructor argument; 32 and the final null
               // are passed the same in every branch.
               viewModel.addLikes(new AddLikes(type2, deviceId, null, null, titleId, null, 32, null));
               break;
            }
            case "movie": {
               TvNewDetailViewModel viewModel = fragment.getViewModel();
               String type2 = fragment.contentType;
               String deviceId = k0_2.o("device_id", "");
               if (deviceId.length() == 0) {
                  deviceId = String.valueOf(ContentHelper.generateDeviceId());
               }
               Video video = fragment.video;
               String titleId = video != null ? video.getTitle_id() : null;
               // For "movie" the title id is the third argument.
               viewModel.addLikes(new AddLikes(type2, deviceId, titleId, null, null, null, 32, null));
               break;
            }
            case "show": {
               TvNewDetailViewModel viewModel = fragment.getViewModel();
               String type2 = fragment.contentType;
               String deviceId = k0_2.o("device_id", "");
               if (deviceId.length() == 0) {
                  deviceId = String.valueOf(ContentHelper.generateDeviceId());
               }
               Video video = fragment.video;
               String titleId = video != null ? video.getTitle_id() : null;
               // For "show" the title id is the fourth argument.
               viewModel.addLikes(new AddLikes(type2, deviceId, null, titleId, null, null, 32, null));
               break;
            }
            // Any other content type, or a null one, sends no request.
            default:
               break;
            }
         }
         return;
      }
      default: {
         String seoUrl = null;
         Video video = fragment.video;
         if (video != null) {
            seoUrl = video.getSeoUrl();
         }
         String contentType = fragment.contentType;
         if (contentType != null) {
            // A missing video or seo URL becomes "", so removeItem is still called whenever
            // contentType is non-null.
            fragment.getViewModel().removeItem(seoUrl != null ? seoUrl : "", contentType);
         }
         return;
      }
      }

   }
}
