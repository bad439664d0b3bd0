/*
 * Static helpers for several areas, with no shared state. They convert positions between a stream
 * with server-side inserted ads and its content or ad periods, and insert new ad groups into a
 * media3 AdPlaybackState. They also handle text (blank or "null" checks, short hex, IPv4 parsing,
 * trimIndent and trimMargin), views (shimmer, fades, toasts, tints), GL textures and error checks,
 * and streams and buffers. Each position function walks ad groups from removedAdGroupCount upward
 * and reads ad counts through getSampleCount; addAdGroup first converts its position with
 * computeSeekTimeUs. The three instance methods at the end supply event flags to subclasses.
 */
package app.coroutines.job;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import aws.smithy.kotlin.runtime.telemetry.context.TelemetryContextElement;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.z5_2;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import com.moengage.core.exceptions.SdkNotInitializedException;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;

/**
 * The class is abstract and declares no fields, so subclasses only inherit the event flags; every
 * other member is static and needs no instance.
 */
public abstract class CommonUtils implements sdk.event.EventData {

   /**
    * Converts a position inside one ad into a stream position. It adds the group's content time,
    * then each earlier group's ad durations minus its resume offset, then the ads before adIndex
    * in the same group. Example: an earlier group has ads of 5s and 10s and no offset, the target
    * group is at 30s, its first ad is 4s, adIndex is 1 and the position is 2s; the result is
    * 2+30+15+4 = 51s.
    */
   public static long computeForwardTimeUs(int groupIndex, int adIndex, long positionUs, AdPlaybackState state) {
      AdPlaybackState.AdGroup group = state.getAdGroup(groupIndex);
      long result = positionUs + group.timeUs;
      int index = state.removedAdGroupCount;
      int sample;
      while (true) {
         // Setting sample to 0 before the exit test means it is 0 after the loop, so the final
         // loop counts the target group's ads from the first one.
         sample = 0;
         if (index >= groupIndex) {
            break;
         }
         AdPlaybackState.AdGroup previous = state.getAdGroup(index);
         for (; sample < getSampleCount(state, index); sample++) {
            result += previous.durationsUs[sample];
         }
         // Content covered by an earlier group's resume offset does not appear in the stream, so
         // it is taken off the total again.
         result -= previous.contentResumeOffsetUs;
         index++;
      }
      // If adIndex is not below the group's count, for example when the count is -1 and read as 0,
      // none of this group's durations are added.
      if (adIndex < getSampleCount(state, groupIndex)) {
         for (; sample < adIndex; sample++) {
            result += group.durationsUs[sample];
         }
      }
      return result;
   }

   /**
    * Converts a content position into a stream position by adding the net length (ad durations
    * minus resume offset) of every group that starts at or before it. A group at 10s with a 5s ad
    * and a 2s offset gives an offset of 3s, so a content position of 20s maps to 23s.
    */
   public static long computeBackwardTimeUs(long positionUs, int endIndex, AdPlaybackState state) {
      // An endIndex of -1 means every group is considered.
      if (endIndex == -1) {
         endIndex = state.adGroupCount;
      }
      int index = state.removedAdGroupCount;
      long offset = 0L;
      for (; index < endIndex; index++) {
         AdPlaybackState.AdGroup group = state.getAdGroup(index);
         long timeUs = group.timeUs;
         // Groups are walked in order, so the first post-roll (time Long.MIN_VALUE) or the first
         // group after the position ends the walk.
         if (timeUs == Long.MIN_VALUE || timeUs > positionUs) {
            break;
         }
         // The group's stream start is taken before its own ads are added to the offset.
         long groupStart = timeUs + offset;
         for (int sample = 0; sample < getSampleCount(state, index); sample++) {
            offset += group.durationsUs[sample];
         }
         long resumeOffset = group.contentResumeOffsetUs;
         offset -= resumeOffset;
         // A position inside the content skipped by the resume offset is clamped to at least the
         // group start. With the group above, position 11s gives max(10s, 14s) = 14s.
         if (group.timeUs + resumeOffset > positionUs) {
            return Math.max(groupStart, positionUs + offset);
         }
      }
      return positionUs + offset;
   }

   /**
    * Reads the telemetry element from the coroutine context and returns its context. Context.None
    * is returned when the element is absent or its context is null, so callers never get null.
    */
   public static final aws.smithy.kotlin.runtime.telemetry.context.Context getDispatcherOrDefault(CoroutineContext context) {
      TelemetryContextElement element = (TelemetryContextElement) context.get(TelemetryContextElement.Key);
      aws.smithy.kotlin.runtime.telemetry.context.Context dispatcher;
      if (element != null) {
         dispatcher = element.getContext();
         if (dispatcher != null) {
            return dispatcher;
         }
      }
      dispatcher = aws.smithy.kotlin.runtime.telemetry.context.Context.Companion.getNone();
      return dispatcher;
   }

   /**
    * Lifecycle keeps one scope per model (on the main dispatcher), created on first use.
    */
   public static final CoroutineScope getViewModelScope(ViewModel model) {
      return ViewModelKt.getViewModelScope(model);
   }

   public static final void hideShimmer(ShimmerFrameLayout layout) {
      // Stops the animation, and hides the shimmer if it is shown.
      layout.stopShimmer();
      layout.hideShimmer();
      layout.setVisibility(8);
   }

   /**
    * Returns true for null, for text that is "null" after trimming, and for text that is empty
    * after trimming. Characters up to and including the space code count as blank. Examples: "
    * null " and "   " give true, while " x " and "NULL" give false, because the comparison is
    * case-sensitive.
    */
   public static final boolean isBlankOrNullString(String s) {
      boolean result = true;
      if (s != null) {
         try {
            int end = s.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
               // Until the first non-blank character is found, the front index is tested; after
               // that, the back index moves inward.
               boolean isSpace = s.charAt(!startFound ? start : end) <= ' ';
               if (!startFound) {
                  if (!isSpace) {
                     startFound = true;
                     continue;
                  }
                  start++;
                  continue;
               }
               if (!isSpace) {
                  break;
               }
               end--;
            }
            // The second trim repeats the first one, so the emptiness test sees the same trimmed
            // text.
            if (!s.subSequence(start, end + 1).toString().equals("null")) {
               int end2 = s.length() - 1;
               int start2 = 0;
               boolean startFound2 = false;
               while (start2 <= end2) {
                  boolean isSpace = s.charAt(!startFound2 ? start2 : end2) <= ' ';
                  if (!startFound2) {
                     if (!isSpace) {
                        startFound2 = true;
                        continue;
                     }
                     start2++;
                     continue;
                  }
                  if (!isSpace) {
                     break;
                  }
                  end2--;
               }
               if (s.subSequence(start2, end2 + 1).toString().length() == 0) {
                  return result;
               }
               return false;
            }
            return result;
         } catch (Exception e) {
            // If the check throws, control falls through to the final return, which still holds
            // true.
            if (e.getMessage() != null) {
               int level = app.metadata.DebugFlags.level;
            }
         }
      }
      return result;
   }

   /**
    * True only when the SDK level is exactly 34 and the error is a NoSuchMethodError whose message
    * names a constructor of android.media.NotProvisionedException.
    */
   public static boolean isNotProvisionedError(Throwable error) {
      return Util.SDK_INT == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
            && error.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
   }

   /**
    * Same test as isNotProvisionedError, but the message must name a constructor of
    * android.media.ResourceBusyException.
    */
   public static boolean isResourceBusyError(Throwable error) {
      return Util.SDK_INT == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
            && error.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
   }

   /**
    * True for one to four characters that are all ASCII hex digits in either case. "1aF" gives
    * true; "", "12345" and "g1" give false.
    */
   public static final boolean isShortHexString(String s) {
      int length = s.length();
      boolean result = false;
      if (1 <= length && length < 5) {
         int index = 0;
         boolean allHex;
         while (true) {
            if (index >= s.length()) {
               allHex = true;
               break;
            }
            char ch = s.charAt(index);
            if (!(('0' <= ch && ch <= '9') || ('a' <= ch && ch <= 'f') || ('A' <= ch && ch <= 'F'))) {
               allHex = false;
               break;
            }
            index++;
         }
         if (allHex) {
            result = true;
         }
         return result;
      }
      return result;
   }


   public static final aws.smithy.kotlin.runtime.net.IpV4Addr parseIpAddress(String s) {
      boolean hasInvalidPart = true;
      char[] delimiters = new char[1];
      int index = 0;
      delimiters[0] = '.';
      List parts = kotlin.text.StringsKt.split(s, delimiters, false, 0);
      if (parts.size() == 4) {
         Iterable iterable = (Iterable) parts;
         // hasInvalidPart starts as true. It becomes false only when the loop runs out of parts,
         // which breaks out of allValid. An out-of-range part ends the do-while and breaks out of
         // checkParts with the flag still true.
         checkParts: {
            allValid: {
               if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                  Iterator iterator = iterable.iterator();
                  int intValue;
                  do {
                     if (!iterator.hasNext()) {
                        break allValid;
                     }
                     Integer integer = kotlin.text.StringsKt.toIntOrNull((String) iterator.next());
                     if (integer != null) {
                        intValue = integer;
                     } else {
                        // An unparsable part becomes -1 so that the range test rejects it.
                        intValue = -1;
                     }
                  } while (intValue >= 0 && intValue < 256);
                  break checkParts;
               }
            }
            hasInvalidPart = false;
         }
         if (!hasInvalidPart) {
            ArrayList bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String part : (Iterable<String>) iterable) {
               jn.UIntValue parsed = cg.SharedHelpers.parseUIntOrNull(10, part);
               jn.UByteValue value;
               if (parsed != null) {
                  int data = parsed.data;
                  // Unsigned comparison: data <= 255
                  if (Integer.compare(0x80000000 ^ data, -2147483393) <= 0) {
                     // The cast keeps the low eight bits, so 192 is stored as the signed byte -64.
                     value = new jn.UByteValue((byte) data);
                  } else {
                     value = null;
                  }
               } else {
                  value = null;
               }
               // A part that fails this second parse raises a format error instead of returning
               // null.
               if (value == null) {
                  eo.NumberParser.throwInvalidFormat(part);
                  throw null;
               }
               bytes.add(Byte.valueOf(value.data));
            }
            // index is still 0 from its declaration and serves as the write position into the
            // array.
            byte[] result = new byte[bytes.size()];
            Iterator iterator = bytes.iterator();
            while (iterator.hasNext()) {
               result[index] = ((Number) iterator.next()).byteValue();
               index++;
            }
            return new aws.smithy.kotlin.runtime.net.IpV4Addr(result);
         }
      }
      return null;
   }


   /**
    * Fades the view out over 100 ms and hands the view, the text and the 100 ms value to
    * TextViewUpdater as the end action. Mask 2 makes fadeOut ignore the visibility argument of 0
    * passed here.
    */
   public static void setTextWithFade(TvCustomTextView view, String text) {
      fadeOut(view, 100L, 0, new app.metadata.TextViewUpdater(view, text, 100L, null), 2);
   }

   public static void setTint(Drawable drawable, int color) {
      androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
   }

   public static void setTintList(Drawable drawable, ColorStateList list) {
      androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, list);
   }

   public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
      androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, mode);
   }

   public static final void showShimmer(ShimmerFrameLayout layout) {
      layout.showShimmer(true);
      layout.setVisibility(0);
   }

   /**
    * Builds the toast and shows it in one step, with duration flag 0.
    */
   public static final void showToast(Context context, String message) {
      Toast.makeText(context, message, 0).show();
   }

   // The same helpers under the other names that callers give them.
   public static final void showMessage(Context context, String message) {
      showToast(context, message);
   }

   public static final void show(ShimmerFrameLayout layout) {
      showShimmer(layout);
   }

   public static final void hide(ShimmerFrameLayout layout) {
      hideShimmer(layout);
   }

   /**
    * Despite its name, this routes to hideShimmer, so it also hides the shimmer and changes the
    * layout's visibility.
    */
   public static final void stopShimmer(ShimmerFrameLayout layout) {
      hideShimmer(layout);
   }

   public static final CoroutineScope scopeOf(ViewModel model) {
      return getViewModelScope(model);
   }

   public static final CoroutineScope viewModelScope(ViewModel model) {
      return getViewModelScope(model);
   }

   public static final boolean isNullOrEmptyText(String s) {
      return isBlankOrNullString(s);
   }

   public static void setViewText(TvCustomTextView view, String text) {
      setTextWithFade(view, text);
   }

   public static void applyText(TvCustomTextView view, String text) {
      setTextWithFade(view, text);
   }

   public static final void showAnimated(View view, long duration, app.functions.NullaryFunction onEnd) {
      fadeIn(view, duration, onEnd);
   }

   /**
    * The defaults mask is passed on unchanged, so fadeOut still replaces the arguments it marks.
    */
   public static void fadeOut$default(View view, long duration, int endVisibility, app.metadata.TextViewUpdater onEnd, int defaultsMask) {
      fadeOut(view, duration, endVisibility, onEnd, defaultsMask);
   }

   /**
    * Returns the continuation's own toString for dispatched continuations. Otherwise it returns
    * "text@hash" with the hex identity hash; if building that text throws, it falls back to "class
    * name@hash".
    */
   public static final String toDebugString(kotlin.coroutines.Continuation resumable) {
      String result;
      if (resumable instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
         result = resumable.toString();
      } else {
         Object described;
         try {
            described = resumable + "@" + getIdentityHash(resumable);
         } catch (Throwable e) {
            described = ResultKt.createFailure(e);
         }
         // The failure box made in the catch is detected here, and only then is the class name
         // used.
         result = (String) (jn.ResultBox.exceptionOrNull(described) != null
               ? resumable.getClass().getName() + "@" + getIdentityHash(resumable) : described);
      }
      return result;
   }

   /**
    * Removes the smallest indent shared by the non-blank lines, and drops the first and last lines
    * if they are blank. Example: "\n    a\n      b\n" has a minimum indent of 4 and becomes "a\n
    * b".
    */
   public static final String trimIndent(String s) {
      List lines = StringsKt.lines(s);
      Iterable iterable = (Iterable) lines;
      ArrayList nonBlankLines = new ArrayList<>();
      for (Object line : iterable) {
         if (!StringsKt.isBlank((String) line)) {
            nonBlankLines.add(line);
         }
      }
      ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
      Iterator iterator = nonBlankLines.iterator();
      while (iterator.hasNext()) {
         String line = (String) iterator.next();
         int length = line.length();
         // Leading whitespace is counted with Kotlin's isWhitespace, the same test isBlank uses
         // for filtering.
         int indent = 0;
         while (true) {
            if (indent >= length) {
               indent = -1;
               break;
            }
            if (!kotlin.text.CharsKt.isWhitespace(line.charAt(indent))) {
               break;
            }
            indent++;
         }
         if (indent == -1) {
            indent = line.length();
         }
         indents.add(Integer.valueOf(indent));
      }
      Iterator indentIterator = indents.iterator();
      Comparable minimum;
      if (!indentIterator.hasNext()) {
         minimum = null;
      } else {
         minimum = (Comparable) indentIterator.next();
         while (indentIterator.hasNext()) {
            Comparable candidate = (Comparable) indentIterator.next();
            if (minimum.compareTo(candidate) > 0) {
               minimum = candidate;
            }
         }
      }
      Integer minIndentValue = (Integer) minimum;
      // With no non-blank lines there is no minimum, so the indent falls back to 0 and nothing is
      // cut.
      int minIndent = minIndentValue != null ? minIndentValue.intValue() : 0;
      int length = s.length();
      // The builder capacity hint is the input length, because output is never longer than the
      // input.
      int capacity = lines.size() * 0 + length;
      app.functions.UnaryFunction transform = value -> value;
      int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(lines);
      ArrayList result = new ArrayList<>();
      int index = 0;
      for (Object o : iterable) {
         int next = index + 1;
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }
         String line = (String) o;
         // Only the first or last line, when blank, is dropped. Blank middle lines are kept and
         // shortened by drop, which returns "" for lines shorter than the indent.
         if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
            // drop removes exactly minIndent characters of any kind, counted from the start of the
            // line.
            String transformed = (String) transform.invoke(kotlin.text.StringsKt.drop(line, minIndent));
            if (transformed != null) {
               line = transformed;
            }
         } else {
            line = null;
         }
         if (line != null) {
            result.add(line);
         }
         index = next;
      }
      StringBuilder builder = new StringBuilder(capacity);
      CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
      return builder.toString();
   }

   /**
    * For every line except a blank first or last line, strips leading whitespace plus the "|"
    * margin. Lines without the margin are kept unchanged. "  |hello" becomes "hello", while "
    * world" stays "  world".
    */
   public static String trimMargin(String s) {
      if (StringsKt.isBlank("|")) {
         throw new IllegalArgumentException("marginPrefix must be non-blank string.");
      }
      List lines = StringsKt.lines(s);
      int length = s.length();
      int capacity = lines.size() * 0 + length;
      app.functions.UnaryFunction transform = value -> value;
      int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(lines);
      Iterable iterable = (Iterable) lines;
      ArrayList result = new ArrayList<>();
      Iterator iterator = iterable.iterator();
      int index = 0;
      while (true) {
         boolean hasNext = iterator.hasNext();
         String trimmed = null;
         if (!hasNext) {
            break;
         }
         Object o = iterator.next();
         int next = index + 1;
         if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }
         String line = (String) o;
         if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
            int lineLength = line.length();
            int firstNonWhitespace = 0;
            while (true) {
               if (firstNonWhitespace >= lineLength) {
                  firstNonWhitespace = -1;
                  break;
               }
               if (!kotlin.text.CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                  break;
               }
               firstNonWhitespace++;
            }
            // The margin must be the first non-whitespace character; a "|" further along the line
            // is left alone.
            if (firstNonWhitespace != -1 && StringsKt.startsWith(line, "|", firstNonWhitespace, false)) {
               trimmed = line.substring("|".length() + firstNonWhitespace);
            }
            // With no margin, or if the transform gives null, the original line is kept whole.
            if (trimmed == null || (trimmed = (String) transform.invoke(trimmed)) == null) {
               trimmed = line;
            }
         }
         if (trimmed != null) {
            result.add(trimmed);
         }
         index = next;
      }
      StringBuilder builder = new StringBuilder(capacity);
      CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
      return builder.toString();
   }

   /**
    * Checks only the first count slots and throws on the first null, with a message such as "at
    * index 2". A count larger than the array makes the array access throw.
    */
   public static void checkNotNullElements(int count, Object[] elements) {
      for (int index = 0; index < count; index++) {
         if (elements[index] == null) {
            StringBuilder message = new StringBuilder("at index ");
            message.append(index);
            throw new NullPointerException(message.toString());
         }
      }
   }

   /**
    * Inserts a server-side ad group at a stream position and returns the new state; the input
    * state is not changed. Later groups are moved by the resume offset minus the total ad length.
    * With ads of 5s and 10s and no offset, a later group at 60s moves to 45s.
    */
   public static AdPlaybackState addAdGroup(AdPlaybackState state, long positionUs, long contentResumeOffsetUs, long... durationsUs) {
      // The stream position is first turned into content time, measured against the groups that
      // already exist.
      long timeUs = computeSeekTimeUs(positionUs, -1, state);
      int groupIndex;
      // The new group goes after every group at or before its time, so a group with the same time
      // keeps its place in front, and post-rolls stay last.
      for (groupIndex = state.removedAdGroupCount; groupIndex < state.adGroupCount && state.getAdGroup(groupIndex).timeUs != Long.MIN_VALUE
            && state.getAdGroup(groupIndex).timeUs <= timeUs; groupIndex++) {
      }
      AdPlaybackState result = state.withNewAdGroup(groupIndex, timeUs).withIsServerSideInserted(groupIndex, true)
            .withAdCount(groupIndex, durationsUs.length).withAdDurationsUs(groupIndex, durationsUs)
            .withContentResumeOffsetUs(groupIndex, contentResumeOffsetUs);
      // Only leading ads with zero duration are marked skipped; the first ad with a nonzero
      // duration stops the loop.
      for (int adIndex = 0; adIndex < durationsUs.length && durationsUs[adIndex] == 0L; adIndex++) {
         result = result.withSkippedAd(groupIndex, adIndex);
      }
      long shiftUs = -Util.sum(durationsUs) + contentResumeOffsetUs;
      groupIndex++;
      for (; groupIndex < result.adGroupCount; groupIndex++) {
         long groupTimeUs = result.getAdGroup(groupIndex).timeUs;
         // Post-roll groups keep their Long.MIN_VALUE time and are not shifted.
         if (groupTimeUs != Long.MIN_VALUE) {
            result = result.withAdGroupTimeUs(groupIndex, groupTimeUs + shiftUs);
         }
      }
      return result;
   }

   /**
    * A transform, if given, decides the appended text. Otherwise null and CharSequence values are
    * appended as they are (Appendable writes null as "null"), a Character is appended as one char,
    * and anything else goes through String.valueOf.
    */
   public static final void appendElement(Appendable appendable, Object element, app.functions.UnaryFunction transform) throws IOException {
      if (transform != null) {
         appendable.append((CharSequence) transform.invoke(element));
      } else if (element == null ? true : element instanceof CharSequence) {
         appendable.append((CharSequence) element);
      } else if (element instanceof Character) {
         appendable.append(((Character) element).charValue());
      } else {
         appendable.append(String.valueOf(element));
      }
   }

   /**
    * Binds the texture and sets four texture parameters on the given target. The GL error state is
    * checked after each call, so a failure is reported at the call that caused it.
    */
   public static void setTextureParameters(int target, int texture) throws GlUtil.GlException {
      GLES20.glBindTexture(target, texture);
      checkGlError();
      GLES20.glTexParameteri(target, 10240, 9729);
      checkGlError();
      GLES20.glTexParameteri(target, 10241, 9729);
      checkGlError();
      GLES20.glTexParameteri(target, 10242, 33071);
      checkGlError();
      GLES20.glTexParameteri(target, 10243, 33071);
      checkGlError();
   }

   /**
    * Drains every queued GL error until glGetError returns 0, then throws once with all of them,
    * one "glError: ..." line each. Codes that GLU cannot describe appear as hex, for example
    * "error code: 0x500".
    */
   public static void checkGlError() throws GlUtil.GlException {
      StringBuilder message = new StringBuilder();
      boolean hasError = false;
      while (true) {
         int error = GLES20.glGetError();
         if (error == 0) {
            break;
         }
         if (hasError) {
            message.append('\n');
         }
         String description = GLU.gluErrorString(error);
         if (description == null) {
            description = "error code: 0x" + Integer.toHexString(error);
         }
         message.append("glError: ");
         message.append(description);
         hasError = true;
      }
      if (hasError) {
         throw new GlUtil.GlException(message.toString());
      }
   }

   /**
    * Throws a GlException with the given message when the condition is false; otherwise it does
    * nothing.
    */
   public static void checkGlCondition(String message, boolean condition) throws GlUtil.GlException {
      if (!condition) {
         throw new GlUtil.GlException(message);
      }
   }

   /**
    * Null is ignored and an IOException from close is swallowed, so callers cannot learn that
    * closing failed.
    */
   public static void closeQuietly(androidx.media3.datasource.DataSource resource) {
      if (resource != null) {
         try {
            resource.close();
         } catch (IOException e) {
         }
      }
   }

   /**
    * Copies in 8 KiB chunks until read returns -1. Neither stream is closed here.
    */
   public static void copyStream(InputStream input, ByteArrayOutputStream output) throws IOException {
      byte[] buffer = new byte[8192];
      for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
         output.write(buffer, 0, read);
      }
   }

   /**
    * Allocates a direct buffer of four bytes per float in native byte order. After the flip,
    * position is 0 and limit is values.length, so the data can be read from the start.
    */
   public static FloatBuffer createFloatBuffer(float[] values) {
      return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(values)).flip();
   }

   /**
    * Copies the map and each list value with toList, so later changes to the source lists do not
    * show in the copy. Iteration order follows the source map, and a value that is not a List
    * causes a ClassCastException.
    */
   public static final LinkedHashMap copyMapOfLists(Map map) {
      LinkedHashMap copy = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         copy.put(entry.getKey(), CollectionsKt.toList((Collection) (List) entry.getValue()));
      }
      return copy;
   }

   /**
    * Alpha is set to 0 and visibility to 0 before the animation starts, so the view fades in from
    * fully transparent. onEnd is wrapped in a BlockRunner as the end action.
    */
   public static final void fadeIn(View view, long duration, app.functions.NullaryFunction onEnd) {
      view.setAlpha(0.0F);
      view.setVisibility(0);
      view.animate().alpha(1.0F).setDuration(duration).withEndAction(new app.metadata.BlockRunner(onEnd, 0));
   }

   /**
    * Each set bit of defaultsMask replaces one argument: bit 1 sets the duration to 100 ms, bit 2
    * sets the final visibility to 4, and bit 4 removes the end action. Mask 2 keeps the duration
    * and onEnd and uses visibility 4.
    */
   public static void fadeOut(View view, long duration, int endVisibility, app.metadata.TextViewUpdater onEnd, int defaultsMask) {
      long resolvedDuration = (defaultsMask & 1) != 0 ? 100L : duration;
      int visibility = (defaultsMask & 2) != 0 ? 4 : endVisibility;
      app.metadata.TextViewUpdater action = (defaultsMask & 4) != 0 ? null : onEnd;
      // The visibility is applied by the DeferredTask end action, not when the animation starts.
      view.animate().alpha(0.0F).setDuration(resolvedDuration).withEndAction(new app.util4.DeferredTask(view, visibility, action, 6));
   }


   /**
    * An ad count of -1 is read as 0, so loops over a group's durations run zero times for it.
    */
   public static int getSampleCount(AdPlaybackState state, int groupIndex) {
      int count = state.getAdGroup(groupIndex).count;
      return count == -1 ? 0 : count;
   }


   /**
    * Hex form of the identity hash, so a hash of 255 gives "ff"; the value does not depend on any
    * overridden hashCode.
    */
   public static final String getIdentityHash(Object o) {
      return Integer.toHexString(System.identityHashCode(o));
   }


   /**
    * Converts a stream position into a position in the target period. For an ad, this is the
    * offset inside that ad; for content, it is content time up to the next ad group.
    */
   public static long computeReversePositionUs(long positionUs, MediaSource.MediaPeriodId target, AdPlaybackState state) {
      return target.isAd()
            ? computeReverseTimeUs(target.adGroupIndex, target.adIndexInAdGroup, positionUs, state)
            : computeSeekTimeUs(positionUs, target.nextAdGroupIndex, state);
   }

   /**
    * Inverse of computeForwardTimeUs: it subtracts everything that function adds. The worked
    * example there maps 51s back to 2s.
    */
   public static long computeReverseTimeUs(int groupIndex, int adIndex, long positionUs, AdPlaybackState state) {
      AdPlaybackState.AdGroup group = state.getAdGroup(groupIndex);
      long result = positionUs - group.timeUs;
      int index = state.removedAdGroupCount;
      int sample;
      while (true) {
         sample = 0;
         if (index >= groupIndex) {
            break;
         }
         AdPlaybackState.AdGroup previous = state.getAdGroup(index);
         for (; sample < getSampleCount(state, index); sample++) {
            result -= previous.durationsUs[sample];
         }
         result += previous.contentResumeOffsetUs;
         index++;
      }
      if (adIndex < getSampleCount(state, groupIndex)) {
         for (; sample < adIndex; sample++) {
            result -= group.durationsUs[sample];
         }
      }
      return result;
   }

   /**
    * Inverse of computeBackwardTimeUs: it turns a stream position into content time. With a group
    * at 10s, a 5s ad and a 2s offset, stream 23s gives 20s, and stream 12s, which falls inside the
    * ad, is clamped to 10s.
    */
   public static long computeSeekTimeUs(long positionUs, int endIndex, AdPlaybackState state) {
      if (endIndex == -1) {
         endIndex = state.adGroupCount;
      }
      int index = state.removedAdGroupCount;
      long offset = 0L;
      for (; index < endIndex; index++) {
         AdPlaybackState.AdGroup group = state.getAdGroup(index);
         long timeUs = group.timeUs;
         // The group's start is compared with the position minus the offset so far, that is,
         // against content time.
         if (timeUs == Long.MIN_VALUE || timeUs > positionUs - offset) {
            break;
         }
         for (int sample = 0; sample < getSampleCount(state, index); sample++) {
            offset += group.durationsUs[sample];
         }
         long resumeOffset = group.contentResumeOffsetUs;
         offset -= resumeOffset;
         long groupTimeUs = group.timeUs;
         long adjusted = positionUs - offset;
         // A position that lands in the ad or the skipped offset span maps to at least the group's
         // start time.
         if (resumeOffset + groupTimeUs > adjusted) {
            return Math.max(groupTimeUs, adjusted);
         }
      }
      return positionUs - offset;
   }

   /**
    * Gives a name to each listed status code. Any other code, such as 1, 9, 11 or 12, gives
    * "unknown status code: " followed by the number.
    */
   public static String statusCodeToString(int statusCode) {
      switch (statusCode) {
         case -1:
            return "SUCCESS_CACHE";
         case 0:
            return "SUCCESS";
         case 2:
            return "SERVICE_VERSION_UPDATE_REQUIRED";
         case 3:
            return "SERVICE_DISABLED";
         case 4:
            return "SIGN_IN_REQUIRED";
         case 5:
            return "INVALID_ACCOUNT";
         case 6:
            return "RESOLUTION_REQUIRED";
         case 7:
            return "NETWORK_ERROR";
         case 8:
            return "INTERNAL_ERROR";
         case 10:
            return "DEVELOPER_ERROR";
         case 13:
            return "ERROR";
         case 14:
            return "INTERRUPTED";
         case 15:
            return "TIMEOUT";
         case 16:
            return "CANCELED";
         case 17:
            return "API_NOT_CONNECTED";
         case 18:
            return "DEAD_CLIENT";
         case 19:
            return "REMOTE_EXCEPTION";
         case 20:
            return "CONNECTION_SUSPENDED_DURING_CALL";
         case 21:
            return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
         case 22:
            return "RECONNECTION_TIMED_OUT";
         default:
            StringBuilder message = new StringBuilder("unknown status code: ");
            message.append(statusCode);
            return message.toString();
      }
   }

   /**
    * Converts a period position into a stream position. Ads use their group and index; content
    * uses the groups before the next ad group index.
    */
   public static long computeForwardPositionUs(long positionUs, MediaSource.MediaPeriodId target, AdPlaybackState state) {
      return target.isAd()
            ? computeForwardTimeUs(target.adGroupIndex, target.adIndexInAdGroup, positionUs, state)
            : computeBackwardTimeUs(positionUs, target.nextAdGroupIndex, state);
   }

   /**
    * Events built on this base are never internal.
    */
   @Override
   public boolean isInternal() {
      return false;
   }

   /**
    * Events built on this base are never persistent.
    */
   @Override
   public boolean isPersistent() {
      return false;
   }

   /**
    * Synchronous only for subclasses that are also a SynchronousEvent; all others report false.
    */
   @Override
   public boolean isSynchronous() {
      return this instanceof sdk.event.SynchronousEvent;
   }
}
