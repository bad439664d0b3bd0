/*
 * Rebuilds a MediaTitle from a Parcel by reading fifty values in one long fixed sequence and
 * passing them to the constructor in the same order. Plain strings and ints are read directly.
 * Optional values, lists and nested records each begin with an int marker where 0 means null.
 * Nested records and list elements are decoded by their own CREATOR objects from the current
 * parcel position. Because the Parcel stores no field names, inserting, removing or reordering any
 * read shifts every later one.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.ParcelHelper;

import java.util.ArrayList;

public final class RecordCreator implements Parcelable.Creator<MediaTitle> {
   @Override
   public final MediaTitle createFromParcel(Parcel parcel) {
      String firstText = parcel.readString();
      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      String fourthText = parcel.readString();
      String fifthText = parcel.readString();
      String sixthText = parcel.readString();
      ArrayList firstTitleImages;
      // Both title image lists use TitleImages.CREATOR but are separate fields, so their read
      // order decides which becomes the first and which the second.
      if(parcel.readInt() == 0) {
         firstTitleImages = null;
      } else {
         int count = parcel.readInt();
         firstTitleImages = new ArrayList(count);
         int index = 0;

         // The helper gets the list and the current index and returns the index to continue from;
         // the loop ends only when that index equals count exactly, the same as the for loops
         // below.
         while(index != count) {
            index = ParcelHelper.readInto(TitleImages.CREATOR, parcel, firstTitleImages, index, 1);
         }
      }

      ArrayList secondTitleImages;
      if(parcel.readInt() == 0) {
         secondTitleImages = null;
      } else {
         int count = parcel.readInt();
         secondTitleImages = new ArrayList(count);
         int index = 0;

         while(index != count) {
            index = ParcelHelper.readInto(TitleImages.CREATOR, parcel, secondTitleImages, index, 1);
         }
      }

      CurrentChannelInfo firstChannelInfo;
      // Three CurrentChannelInfo values follow, each with its own marker, so any one of them can
      // be null independently of the others.
      if(parcel.readInt() == 0) {
         firstChannelInfo = null;
      } else {
         firstChannelInfo = (CurrentChannelInfo) CurrentChannelInfo.CREATOR.createFromParcel(parcel);
      }

      CurrentChannelInfo secondChannelInfo;
      if(parcel.readInt() == 0) {
         secondChannelInfo = null;
      } else {
         secondChannelInfo = (CurrentChannelInfo) CurrentChannelInfo.CREATOR.createFromParcel(parcel);
      }

      CurrentChannelInfo thirdChannelInfo;
      if(parcel.readInt() == 0) {
         thirdChannelInfo = null;
      } else {
         thirdChannelInfo = (CurrentChannelInfo) CurrentChannelInfo.CREATOR.createFromParcel(parcel);
      }

      ArrayList dthChannelNos;
      if(parcel.readInt() == 0) {
         dthChannelNos = null;
      } else {
         int count = parcel.readInt();
         dthChannelNos = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(DthChannelNo.CREATOR, parcel, dthChannelNos, index, 1)) {
         }
      }

      String seventhText = parcel.readString();
      String eighthText = parcel.readString();
      ArrayList certifications;
      if(parcel.readInt() == 0) {
         certifications = null;
      } else {
         int count = parcel.readInt();
         certifications = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Certifications.CREATOR, parcel, certifications, index, 1)) {
         }
      }

      Boolean optionalFlag;
      // This optional Boolean uses two ints when present, a marker then the value; a lone 0 gives
      // null and no value int is consumed.
      if(parcel.readInt() == 0) {
         optionalFlag = null;
      } else {
         optionalFlag = parcel.readInt() != 0;
      }

      Integer firstNumber;
      // Same marker pattern for an Integer: 1 then 120 gives 120, while 0 gives null and skips the
      // value read.
      if(parcel.readInt() == 0) {
         firstNumber = null;
      } else {
         firstNumber = parcel.readInt();
      }

      String ninthText = parcel.readString();
      String tenthText = parcel.readString();
      ArrayList whereToWatch;
      if(parcel.readInt() == 0) {
         whereToWatch = null;
      } else {
         int count = parcel.readInt();
         whereToWatch = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(WhereToWatch.CREATOR, parcel, whereToWatch, index, 1)) {
         }
      }

      String eleventhText = parcel.readString();
      ArrayList videosTrailers;
      if(parcel.readInt() == 0) {
         videosTrailers = null;
      } else {
         int count = parcel.readInt();
         videosTrailers = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(VideosTrailers.CREATOR, parcel, videosTrailers, index, 1)) {
         }
      }

      Tournament tournament;
      if(parcel.readInt() == 0) {
         tournament = null;
      } else {
         tournament = (Tournament) Tournament.CREATOR.createFromParcel(parcel);
      }

      ArrayList backdrops;
      if(parcel.readInt() == 0) {
         backdrops = null;
      } else {
         int count = parcel.readInt();
         backdrops = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Backdrops.CREATOR, parcel, backdrops, index, 1)) {
         }
      }

      // Genres come through createStringArrayList with no separate marker, relying on its own
      // length prefix to represent null.
      ArrayList genres = parcel.createStringArrayList();
      // language starts null, so only a nonzero marker makes Language.CREATOR read the nested
      // fields.
      Language language = null;
      if(parcel.readInt() != 0) {
         language = (Language) Language.CREATOR.createFromParcel(parcel);
      }

      String twelfthText = parcel.readString();
      String thirteenthText = parcel.readString();
      String fourteenthText = parcel.readString();
      String fifteenthText = parcel.readString();
      ArrayList genreItems;
      if(parcel.readInt() == 0) {
         genreItems = null;
      } else {
         int count = parcel.readInt();
         genreItems = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Genres.CREATOR, parcel, genreItems, index, 1)) {
         }
      }

      Float decimal;
      // The Float uses the marker pattern too: a nonzero int, then a readFloat for the value.
      if(parcel.readInt() == 0) {
         decimal = null;
      } else {
         decimal = parcel.readFloat();
      }

      ArrayList serializables;
      if(parcel.readInt() == 0) {
         serializables = null;
      } else {
         int count = parcel.readInt();
         serializables = new ArrayList(count);

         // Serializable elements are read one per index with readSerializable rather than through
         // a creator, so this loop simply counts up to count.
         for(int index = 0; index != count; ++index) {
            serializables.add(parcel.readSerializable());
         }
      }

      Integer secondNumber;
      if(parcel.readInt() == 0) {
         secondNumber = null;
      } else {
         secondNumber = parcel.readInt();
      }

      String sixteenthText = parcel.readString();
      String seventeenthText = parcel.readString();
      String eighteenthText = parcel.readString();
      String nineteenthText = parcel.readString();
      String twentiethText = parcel.readString();
      MovieShowInfo firstShowInfo;
      // Four MovieShowInfo values and a Sport are interleaved here; sport sits between the second
      // and third show info, and moving it would shift all the later reads.
      if(parcel.readInt() == 0) {
         firstShowInfo = null;
      } else {
         firstShowInfo = (MovieShowInfo) MovieShowInfo.CREATOR.createFromParcel(parcel);
      }

      MovieShowInfo secondShowInfo;
      if(parcel.readInt() == 0) {
         secondShowInfo = null;
      } else {
         secondShowInfo = (MovieShowInfo) MovieShowInfo.CREATOR.createFromParcel(parcel);
      }

      Sport sport;
      if(parcel.readInt() == 0) {
         sport = null;
      } else {
         sport = (Sport) Sport.CREATOR.createFromParcel(parcel);
      }

      MovieShowInfo thirdShowInfo;
      if(parcel.readInt() == 0) {
         thirdShowInfo = null;
      } else {
         thirdShowInfo = (MovieShowInfo) MovieShowInfo.CREATOR.createFromParcel(parcel);
      }

      MovieShowInfo fourthShowInfo;
      if(parcel.readInt() == 0) {
         fourthShowInfo = null;
      } else {
         fourthShowInfo = (MovieShowInfo) MovieShowInfo.CREATOR.createFromParcel(parcel);
      }

      // These two ints have no marker and are always read, which is why they are plain int rather
      // than Integer.
      int thirdNumber = parcel.readInt();
      int fourthNumber = parcel.readInt();
      ArrayList seasons;
      if(parcel.readInt() == 0) {
         seasons = null;
      } else {
         int count = parcel.readInt();
         seasons = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(Seasons.CREATOR, parcel, seasons, index, 1)) {
         }
      }

      ArrayList videoSongs;
      if(parcel.readInt() == 0) {
         videoSongs = null;
      } else {
         int count = parcel.readInt();
         videoSongs = new ArrayList(count);

         int index;
         for(index = 0; index != count; index = ParcelHelper.readInto(VideoSong.CREATOR, parcel, videoSongs, index, 1)) {
         }
      }

      boolean flag;
      // The flag is a plain boolean with no marker; any nonzero int reads as true.
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      // The last string closes the record and must stay after the flag, or both would be read from
      // the wrong position.
      String twentyFirstText = parcel.readString();
      return new MediaTitle(firstText, secondText, thirdText, fourthText, fifthText, sixthText, firstTitleImages, secondTitleImages, firstChannelInfo, secondChannelInfo, thirdChannelInfo, dthChannelNos, seventhText, eighthText, certifications, optionalFlag, firstNumber, ninthText, tenthText, whereToWatch, eleventhText, videosTrailers, tournament, backdrops, genres, language, twelfthText, thirteenthText, fourteenthText, fifteenthText, genreItems, decimal, serializables, secondNumber, sixteenthText, seventeenthText, eighteenthText, nineteenthText, twentiethText, firstShowInfo, secondShowInfo, sport, thirdShowInfo, fourthShowInfo, thirdNumber, fourthNumber, seasons, videoSongs, flag, twentyFirstText);
   }

   @Override
   public final MediaTitle[] newArray(int size) {
      return new MediaTitle[size];
   }
}
