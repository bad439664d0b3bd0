/*
 * Rebuilds a MovieShowInfo from a Parcel by reading 51 values strictly in sequence and passing
 * them by position to one constructor. Many fields start with an int presence marker: zero yields
 * null and nothing more is read for that field, while any other value means the payload follows.
 * Lists of parcelable items are a marker, an element count, then the elements via
 * ParcelHelper.readElement, and nested objects are decoded by their own CREATOR. A Parcel carries
 * no field names, so every read must match the writer's order and type, or all later fields are
 * misread.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import io.ParcelHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LargeRecordCreator3 implements Parcelable.Creator<MovieShowInfo> {
   @Override
   public final MovieShowInfo createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ArrayList genres;
      // A zero marker means the genre list was null; otherwise an element count follows. A count
      // of zero gives an empty list rather than null, and a negative count makes the ArrayList
      // constructor throw.
      if (parcel.readInt() == 0) {
         genres = null;
      } else {
         int size = parcel.readInt();
         genres = new ArrayList(size);

         // each call reads one element into the list and returns the next index
         for(int i = 0; i != size; i = ParcelHelper.readElement(Genres.CREATOR, parcel, genres, i, 1)) {
         }
      }

      // createStringArrayList reads its own length prefix, so no separate presence int comes
      // before this list or the later one.
      ArrayList firstStrings = parcel.createStringArrayList();
      String firstString = parcel.readString();
      String secondString = parcel.readString();
      // Two TitleImages lists follow with the same layout, so nothing in the data tells them
      // apart; only their position decides which constructor argument each becomes.
      ArrayList firstTitleImages;
      if (parcel.readInt() == 0) {
         firstTitleImages = null;
      } else {
         int size = parcel.readInt();
         firstTitleImages = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(TitleImages.CREATOR, parcel, firstTitleImages, i, 1)) {
         }
      }

      ArrayList secondTitleImages;
      if (parcel.readInt() == 0) {
         secondTitleImages = null;
      } else {
         int size = parcel.readInt();
         secondTitleImages = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(TitleImages.CREATOR, parcel, secondTitleImages, i, 1)) {
         }
      }

      // Nullable Integer: a marker int, then the value int only if the marker is nonzero. For
      // example, ints 1, 42 give 42, while a lone 0 gives null and the next read starts at the
      // following field.
      Integer firstNumber;
      if (parcel.readInt() == 0) {
         firstNumber = null;
      } else {
         firstNumber = parcel.readInt();
      }

      Integer secondNumber;
      if (parcel.readInt() == 0) {
         secondNumber = null;
      } else {
         secondNumber = parcel.readInt();
      }

      String thirdString = parcel.readString();
      String fourthString = parcel.readString();
      String fifthString = parcel.readString();
      String sixthString = parcel.readString();
      ArrayList videosTrailers;
      if (parcel.readInt() == 0) {
         videosTrailers = null;
      } else {
         int size = parcel.readInt();
         videosTrailers = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(VideosTrailers.CREATOR, parcel, videosTrailers, i, 1)) {
         }
      }

      // A single nested Language is decoded by Language.CREATOR from the current parcel position,
      // so its layout must match what was written there.
      Object language;
      if (parcel.readInt() == 0) {
         language = null;
      } else {
         language = Language.CREATOR.createFromParcel(parcel);
      }

      ArrayList languages;
      if (parcel.readInt() == 0) {
         languages = null;
      } else {
         int size = parcel.readInt();
         languages = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(Language.CREATOR, parcel, languages, i, 1)) {
         }
      }

      ArrayList whereToWatch;
      if (parcel.readInt() == 0) {
         whereToWatch = null;
      } else {
         int size = parcel.readInt();
         whereToWatch = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(WhereToWatch.CREATOR, parcel, whereToWatch, i, 1)) {
         }
      }

      // These elements are Java-serialized objects read one at a time with readSerializable rather
      // than through a creator; the list is raw-typed, so nothing checks the element class here.
      ArrayList serializables;
      if (parcel.readInt() == 0) {
         serializables = null;
      } else {
         int size = parcel.readInt();
         serializables = new ArrayList(size);

         for(int i = 0; i != size; i = i + 1) {
            serializables.add(parcel.readSerializable());
         }
      }

      ArrayList seasons;
      if (parcel.readInt() == 0) {
         seasons = null;
      } else {
         int size = parcel.readInt();
         seasons = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(Seasons.CREATOR, parcel, seasons, i, 1)) {
         }
      }

      String seventhString = parcel.readString();
      ArrayList certifications;
      if (parcel.readInt() == 0) {
         certifications = null;
      } else {
         int size = parcel.readInt();
         certifications = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(Certifications.CREATOR, parcel, certifications, i, 1)) {
         }
      }

      ArrayList dthChannelNos;
      if (parcel.readInt() == 0) {
         dthChannelNos = null;
      } else {
         int size = parcel.readInt();
         dthChannelNos = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(DthChannelNo.CREATOR, parcel, dthChannelNos, i, 1)) {
         }
      }

      String eighthString = parcel.readString();
      String ninthString = parcel.readString();
      String tenthString = parcel.readString();
      ArrayList castMembers;
      if (parcel.readInt() == 0) {
         castMembers = null;
      } else {
         int size = parcel.readInt();
         castMembers = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(CastMember.CREATOR, parcel, castMembers, i, 1)) {
         }
      }

      ArrayList crewAssignments;
      if (parcel.readInt() == 0) {
         crewAssignments = null;
      } else {
         int size = parcel.readInt();
         crewAssignments = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(CrewAssignment.CREATOR, parcel, crewAssignments, i, 1)) {
         }
      }

      // Three VideoCastCrew lists in a row share one layout, and their order alone maps them to
      // the constructor's 27th, 28th and 29th arguments.
      ArrayList firstCastCrew;
      if (parcel.readInt() == 0) {
         firstCastCrew = null;
      } else {
         int size = parcel.readInt();
         firstCastCrew = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(VideoCastCrew.CREATOR, parcel, firstCastCrew, i, 1)) {
         }
      }

      ArrayList secondCastCrew;
      if (parcel.readInt() == 0) {
         secondCastCrew = null;
      } else {
         int size = parcel.readInt();
         secondCastCrew = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(VideoCastCrew.CREATOR, parcel, secondCastCrew, i, 1)) {
         }
      }

      ArrayList thirdCastCrew;
      if (parcel.readInt() == 0) {
         thirdCastCrew = null;
      } else {
         int size = parcel.readInt();
         thirdCastCrew = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(VideoCastCrew.CREATOR, parcel, thirdCastCrew, i, 1)) {
         }
      }

      String eleventhString = parcel.readString();
      String twelfthString = parcel.readString();
      // Nullable double: the marker is an int, but the payload is read with readDouble and boxed
      // to Double, so that slot must hold a double.
      Object doubleValue;
      if (parcel.readInt() == 0) {
         doubleValue = null;
      } else {
         doubleValue = parcel.readDouble();
      }

      ArrayList backdrops;
      if (parcel.readInt() == 0) {
         backdrops = null;
      } else {
         int size = parcel.readInt();
         backdrops = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(Backdrops.CREATOR, parcel, backdrops, i, 1)) {
         }
      }

      String thirteenthString = parcel.readString();
      // A non-null boolean stored as one int: any nonzero value gives true, so both 1 and 7 give
      // true and only 0 gives false.
      boolean flag;
      if (parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      String fourteenthString = parcel.readString();
      String fifteenthString = parcel.readString();
      // Plain primitive ints with no presence marker, so each one always consumes exactly one int.
      int firstInt = parcel.readInt();
      int secondInt = parcel.readInt();
      String sixteenthString = parcel.readString();
      // A nullable Boolean uses two ints, a marker and then the value: 0 gives null, 1, 0 gives
      // false, and 1, 1 gives true. The else-if reads the second int only when the marker is
      // nonzero.
      Object firstBoolean;
      if (parcel.readInt() == 0) {
         firstBoolean = null;
      } else if (parcel.readInt() != 0) {
         firstBoolean = true;
      } else {
         firstBoolean = false;
      }

      Object mediaProgress;
      if (parcel.readInt() == 0) {
         mediaProgress = null;
      } else {
         mediaProgress = MediaProgress.CREATOR.createFromParcel(parcel);
      }

      ArrayList secondStrings = parcel.createStringArrayList();
      Object watchLiveEpisode;
      if (parcel.readInt() == 0) {
         watchLiveEpisode = null;
      } else {
         watchLiveEpisode = WatchLiveEpisode.CREATOR.createFromParcel(parcel);
      }

      Object secondBoolean;
      if (parcel.readInt() == 0) {
         secondBoolean = null;
      } else if (parcel.readInt() != 0) {
         secondBoolean = true;
      } else {
         secondBoolean = false;
      }

      Object thirdBoolean;
      if (parcel.readInt() == 0) {
         thirdBoolean = null;
      } else if (parcel.readInt() != 0) {
         thirdBoolean = true;
      } else {
         thirdBoolean = false;
      }

      ArrayList videoSongs;
      if (parcel.readInt() == 0) {
         videoSongs = null;
      } else {
         int size = parcel.readInt();
         videoSongs = new ArrayList(size);

         for(int i = 0; i != size; i = ParcelHelper.readElement(VideoSong.CREATOR, parcel, videoSongs, i, 1)) {
         }
      }

      Object watchProgress;
      if (parcel.readInt() == 0) {
         watchProgress = null;
      } else {
         watchProgress = WatchProgress.CREATOR.createFromParcel(parcel);
      }

      // Nullable int-to-int map: a marker, an entry count, then alternating key and value ints.
      // For example, count 2 with ints 5, 10, 7, 20 yields {5=10, 7=20}. A repeated key keeps only
      // its last value, and LinkedHashMap keeps the read order.
      LinkedHashMap intMap;
      if (parcel.readInt() == 0) {
         intMap = null;
      } else {
         int count = parcel.readInt();

         // The count is decremented down to zero, so a count of zero leaves an empty map. put's
         // arguments are evaluated left to right, so the key is read before the value.
         for(intMap = new LinkedHashMap(count); count != 0; count = count + -1) {
            intMap.put(parcel.readInt(), parcel.readInt());
         }
      }

      // No presence marker here; the cast throws ClassCastException if the stored serializable
      // object is not an Episode.
      Episode episode = (Episode)parcel.readSerializable();
      Object videoSong;
      if (parcel.readInt() == 0) {
         videoSong = null;
      } else {
         videoSong = VideoSong.CREATOR.createFromParcel(parcel);
      }

      // The Object-typed locals are cast back to their real types, which holds because each
      // contains either null or a value of that type.
      return new MovieShowInfo(genres, firstStrings, firstString, secondString, firstTitleImages, secondTitleImages, firstNumber, secondNumber, thirdString, fourthString, fifthString, sixthString, videosTrailers, (Language)language, languages, whereToWatch, serializables, seasons, seventhString, certifications, dthChannelNos, eighthString, ninthString, tenthString, castMembers, crewAssignments, firstCastCrew, secondCastCrew, thirdCastCrew, eleventhString, twelfthString, (Double)doubleValue, backdrops, thirteenthString, flag, fourteenthString, fifteenthString, firstInt, secondInt, sixteenthString, (Boolean)firstBoolean, (MediaProgress)mediaProgress, (ArrayList)secondStrings, (WatchLiveEpisode)watchLiveEpisode, (Boolean)secondBoolean, (Boolean)thirdBoolean, videoSongs, (WatchProgress)watchProgress, intMap, episode, (VideoSong)videoSong);
   }

   @Override
   public final MovieShowInfo[] newArray(int size) {
      return new MovieShowInfo[size];
   }
}
