// Copies of library internals that came with app/util/DataManager.java: Firebase Realtime
// Database's snapshots, filters and query parameters, media3's PGS subtitle decoder and its URL
// entry selection, Tink's key manager registry, Google Analytics' measurement script scopes, a
// coroutine actor, WorkManager's preference DAO, a remote config client, and the marketing SDK's
// data tracking handler and file manager (its task, event and tracker classes aren't served; the
// SDK stand-in's InstanceHandler tracks events). The app's DataManager is the plan card's binding.
// The classes these name are internal to those libraries or not served, so this file stays on
// pending.txt.
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import app.actor.CompletionCallback;
import app.actor.CompletionHandler;
import app.actor.ConsumeLoop;
import app.actor.Message;
import app.actor.MessageConsumer;
import app.actor.UndeliveredHandler;
import app.builders.Coroutines;
import app.cache.CacheProvider;
import app.cache.ChildSource;
import app.callback.ResultCallback;
import app.channels.ClosedResult;
import app.channels.FailedResult;
import app.channels.MessageChannel;
import app.channels.ParserDefaults;
import app.collect.ItemList;
import app.context.WorkKey;
import app.coroutine.Scope;
import app.coroutine.WorkHandle;
import app.coroutine.WorkHandleImpl;
import app.cue.SubtitleCue;
import app.db.Database;
import app.decode.Decoder;
import app.decode.SubtitleData;
import app.decode.TimedCues;
import app.events.EventTracker;
import app.extractor.Extractor;
import app.fallback.FallbackStrategy;
import app.files.FileLogMessage;
import app.filter.BaseFilter;
import app.handler.HandlerCallback;
import app.lists.Lists;
import app.logs.Logs;
import app.media.ByteReader;
import app.media.MediaUtils;
import app.media.ResultSink;
import app.options.ParserOptions;
import app.path.TreePath;
import app.persist.Storage;
import app.persist.StorageCallback;
import app.pgs.PgsState;
import app.pool.ObjectPool;
import app.pool.PooledNode;
import app.presets.Presets;
import app.properties.PropertyBag;
import app.query.QuerySpec;
import app.realtime.ConfigClient;
import app.sdk.Attribute;
import app.sdk.Event;
import app.snapshot.BlankNode;
import app.snapshot.ChildName;
import app.snapshot.IndexedSnapshot;
import app.snapshot.NamedEntry;
import app.snapshot.Ordering;
import app.snapshot.TreeNode;
import app.sorting.EntryComparator;
import app.sqlite.Statement;
import app.statement.SharedStatement;
import app.sync.Waiter;
import app.tasks.SdkTask;
import app.trackers.AttributeTracker;
import app.tracking.TrackAttributeTask;
import app.tracking.TrackLogMessage;
import app.urls.UrlEntry;
import com.google.android.gms.internal.pal.d8_2;
import com.google.android.gms.internal.pal.ea_2;
import com.google.android.gms.internal.pal.fa_2;
import com.google.android.gms.internal.pal.ga_2;
import com.google.android.gms.internal.pal.n9_2;
import com.google.android.gms.internal.pal.p9_2;
import com.google.android.gms.internal.pal.qa_2;
import com.google.android.gms.internal.pal.y9_2;
import com.google.android.gms.internal.pal.z9_2;
import j$.util.concurrent.ConcurrentHashMap;

/**
 * Several unrelated helpers share this class: each constructor sets mode and fills the four Object
 * fields with its own kinds of objects, and each method casts those fields back to what its
 * constructor stored. A method is meant only for an instance from the matching constructor, for
 * example lookup and bind for a scope, selectEntry for mode 4, parse for mode 5 and load for mode
 * 15; on any other instance its casts throw ClassCastException or meet null.
 */
final class LibraryCopies implements Decoder, CacheProvider, Extractor {
   /**
    * Only clearAll reads mode; the other methods rely on the field types alone.
    */
   public int mode;
   public Object table;
   public Object registry;
   public Object helper;
   public Object source;

   public LibraryCopies() {
      FallbackStrategy fallback = FallbackStrategy.INSTANCE;
      this.mode = 13;
      this.table = new ArrayList<>();
      this.registry = new ArrayList<>();
      this.helper = Presets.DEFAULT;
      this.source = fallback;
   }

   /**
    * Keeps, per key, the larger of the stored and the offered timestamp: stored 5 and offered 3
    * keeps 5, offered 7 stores 7, and a key not yet present takes the offered value. A key mapped
    * to null fails when its value is unboxed.
    */
   public static void putMaxTimestamp(Object key, long timestamp, Map sink) {
      if(sink.containsKey(key)) {
         Long current = (Long)sink.get(key);
         int sdkInt = MediaUtils.sdkInt;
         timestamp = Math.max(timestamp, current.longValue());
      }

      sink.put(key, timestamp);
   }


   /**
    * Evaluates one expression with the evaluator in table, passing this as the scope in which its
    * names are looked up and bound.
    */
   public final com.google.android.gms.internal.measurement.n_2 resolve(com.google.android.gms.internal.measurement.n_2 symbol) {
      return ((Evaluator)this.table).evaluate(this, symbol);
   }

   /**
    * Returns the value bound to name in the nearest scope, starting here and following source to
    * each parent; if the root (source null) doesn't bind it either, IllegalArgumentException names
    * it. Example: a child without x under a parent binding x returns the parent's value, and a
    * later binding of x in the child hides it.
    */
   public final com.google.android.gms.internal.measurement.n_2 lookup(String name) {
      LibraryCopies entry = this;

      // Walk up the enclosing scopes until one defines the name.
      while(!((Map)entry.registry).containsKey(name)) {
         LibraryCopies scope = (LibraryCopies)entry.source;
         if(scope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
         }

         entry = scope;
      }

      return (com.google.android.gms.internal.measurement.n_2)((Map)entry.registry).get(name);
   }

   /**
    * The child is a mode-9 scope with empty maps, this as parent and the same evaluator, so its
    * own bindings stay local while lookups fall through to this scope.
    */
   public final LibraryCopies createChild() {
      return new LibraryCopies(this, (Evaluator)this.table);
   }

   /**
    * Same walk as lookup, but a name unbound up to the root answers false instead of throwing.
    */
   public final boolean isDefined(String name) {
      LibraryCopies local = this;

      while(!((Map)local.registry).containsKey(name)) {
         LibraryCopies parent = (LibraryCopies)local.source;
         if(parent == null) {
            return false;
         }

         local = parent;
      }

      return true;
   }

   /**
    * Binds name in this scope only, never in a parent. A name present in the helper map is left as
    * it is; a null value removes the local binding, after which lookup finds a parent's value
    * again if there is one.
    */
   public final void bind(String name, com.google.android.gms.internal.measurement.n_2 value) {
      if(!((Map)this.helper).containsKey(name)) {
         if(value == null) {
            ((Map)this.registry).remove(name);
         } else {
            ((Map)this.registry).put(name, value);
         }

      }
   }

   /**
    * Unlike bind, updates the nearest scope that already binds name. Example: with x bound only in
    * the grandparent, the loop climbs from a child to parent and grandparent, since each isDefined
    * sees x above, and replaces x there. A name bound nowhere is bound in this scope. The helper
    * check and the null removal then apply to the chosen scope's maps.
    */
   public final void assignVariable(String name, com.google.android.gms.internal.measurement.n_2 value) {
      LibraryCopies scope = this;

      // Assign in the nearest scope that already defines the name, else in this one.
      while(!((Map)scope.registry).containsKey(name)) {
         LibraryCopies parent = (LibraryCopies)scope.source;
         if(parent == null || !parent.isDefined(name)) {
            break;
         }

         scope = parent;
      }

      if(!((Map)scope.helper).containsKey(name)) {
         if(value == null) {
            ((Map)scope.registry).remove(name);
         } else {
            ((Map)scope.registry).put(name, value);
         }

      }
   }

   /**
    * Registers a parser under the pair of entry.a and entry.b in the table map. Registering an
    * entry equal to the stored one again changes nothing; a different entry under the same pair
    * throws GeneralSecurityException, so a registration is never replaced.
    */
   public final void registerParser(n9_2 entry) throws GeneralSecurityException {
      Class keyClass = entry.b;
      we_2 identifier = entry.a;
      ea_2 key = new ea_2(identifier, keyClass);
      if(((Map)this.table).containsKey(key)) {
         n9_2 current = (n9_2)((Map)this.table).get(key);
         // Equality is tested in both directions, so an entry whose equals isn't symmetric with
         // the stored one counts as different.
         if(!current.equals(entry) || !entry.equals(current)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
         }

      } else {
         ((Map)this.table).put(key, entry);
      }
   }

   /**
    * Same rule for serializers, in the source map; each of the four kinds has its own map, so a
    * parser and a serializer under the same pair don't clash.
    */
   public final void registerSerializer(p9_2 entry) throws GeneralSecurityException {
      fa_2 key = new fa_2(entry.a, entry.b);
      if(((Map)this.source).containsKey(key)) {
         p9_2 current = (p9_2)((Map)this.source).get(key);
         if(!current.equals(entry) || !entry.equals(current)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
         }

      } else {
         ((Map)this.source).put(key, entry);
      }
   }

   /**
    * Same rule for key parsers, kept in the helper map.
    */
   public final void registerKeyParser(y9_2 entry) throws GeneralSecurityException {
      Class keyClass = entry.b;
      we_2 identifier = entry.a;
      ea_2 key = new ea_2(identifier, keyClass);
      if(((Map)this.helper).containsKey(key)) {
         y9_2 current = (y9_2)((Map)this.helper).get(key);
         if(!current.equals(entry) || !entry.equals(current)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
         }

      } else {
         ((Map)this.helper).put(key, entry);
      }
   }

   /**
    * Same rule for key serializers, kept in the registry map.
    */
   public final void registerKeySerializer(z9_2 entry) throws GeneralSecurityException {
      fa_2 key = new fa_2(entry.a, entry.b);
      if(((Map)this.registry).containsKey(key)) {
         z9_2 current = (z9_2)((Map)this.registry).get(key);
         if(!current.equals(entry) || !entry.equals(current)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
         }

      } else {
         ((Map)this.registry).put(key, entry);
      }
   }

   /**
    * Returns the entries, in input order, whose location is not a key of source and whose priority
    * is not a key of table. removeExpired is given both maps with the current elapsedRealtime
    * first, so whatever it drops no longer excludes anything. Example: with location L in source,
    * every entry at L is left out; an empty input gives an empty list.
    */
   public final ArrayList filterUnexpired(ItemList entries) {
      long now = SystemClock.elapsedRealtime();
      removeExpired(now, (Map)this.source);
      removeExpired(now, (Map)this.table);
      ArrayList result = new ArrayList();

      for(int index = 0; index < entries.size(); ++index) {
         UrlEntry entry = (UrlEntry)entries.get(index);
         if(!((Map)this.source).containsKey(entry.location) && !((Map)this.table).containsKey(entry.priority)) {
            result.add(entry);
         }
      }

      return result;
   }


   /**
    * Looks for directoryName under the base path in registry, set by the mode-22 constructor. Any
    * Throwable from the check is logged at level 1 through the instance's logger and reported as
    * false instead of thrown.
    */
   public final boolean directoryExists(String directoryName) {
      Checks.requireParam(directoryName, "directoryName");
      boolean exists;

      try {
         exists = new File((String)this.registry + "/" + directoryName).exists();
      } catch (Throwable t) {
         ((SdkInstance)this.table).logger.log(1, t, new FileLogMessage(this, 2));
         exists = false;
      }

      return exists;
   }


   /**
    * Runs the shared delete statement from helper in a transaction. setTransactionSuccessful is
    * reached only when the delete returns; endTransaction and the statement's release run either
    * way, so the statement goes back to its holder even on failure.
    */
   public final void deleteAll() {
      ((Database)this.source).assertNotSuspending();
      Statement statement = ((SharedStatement)this.helper).acquire();
      ((Database)this.source).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((Database)this.source).setTransactionSuccessful();
      } finally {
         ((Database)this.source).endTransaction();
         ((SharedStatement)this.helper).release(statement);
      }
   }

   /**
    * Same transaction pattern with the statement from registry; key fills its first parameter, and
    * a null key is bound with bindNull rather than handed to bindString.
    */
   public final void deleteByKey(String key) {
      ((Database)this.source).assertNotSuspending();
      Statement statement = ((SharedStatement)this.registry).acquire();
      if(key == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, key);
      }

      ((Database)this.source).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((Database)this.source).setTransactionSuccessful();
      } finally {
         ((Database)this.source).endTransaction();
         ((SharedStatement)this.registry).release(statement);
      }
   }

   /**
    * After the swap the wrapped filter in source does the whole update, so the range test is all
    * this layer adds when one child is loaded.
    */
   @Override
   public final IndexedSnapshot load(IndexedSnapshot snapshot, ChildName key, TreeNode newChild, TreePath affectedPath, ChildSource childSource, com.bumptech.glide.load.data.i_2 accumulator) {
      // Children outside the range are replaced by an empty node.
      if(!this.isInRange(new NamedEntry(key, newChild))) {
         newChild = BlankNode.INSTANCE;
      }

      return ((BaseFilter)this.source).load(snapshot, key, newChild, affectedPath, childSource, accumulator);
   }

   /**
    * Returns the update with its node's priority blanked and every child outside the range blanked
    * one withChild at a time, after giving that filtered snapshot to the wrapped filter. Example:
    * range b to d with children a, c and e keeps c and blanks a and e.
    */
   @Override
   public final IndexedSnapshot applyUpdate(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, com.bumptech.glide.load.data.i_2 accumulator) {
      IndexedSnapshot filtered;
      // An empty or leaf update (one with no children) becomes a blank snapshot under the same
      // ordering.
      if(newSnapshot.node.isEmpty() || !((Iterable<NamedEntry>)newSnapshot).iterator().hasNext()) {
         BlankNode empty = BlankNode.INSTANCE;
         Ordering ordering = (Ordering)this.table;
         filtered = new IndexedSnapshot(empty, ordering);
      } else {
         BlankNode empty = BlankNode.INSTANCE;
         filtered = new IndexedSnapshot(newSnapshot.node.withPriority(empty), newSnapshot.index, newSnapshot.entries);

         for(NamedEntry entry : (Iterable<NamedEntry>)newSnapshot) {
            if(!this.isInRange(entry)) {
               filtered = filtered.withChild(entry.name, BlankNode.INSTANCE);
            }
         }
      }

      ((BaseFilter)this.source).applyUpdate(oldSnapshot, filtered, accumulator);
      return filtered;
   }

   @Override
   public final IndexedSnapshot identity(IndexedSnapshot snapshot, TreeNode priority) {
      return snapshot;
   }

   /**
    * Only a mode-4 instance has anything to clear here: its two exclusion maps and its cache of
    * chosen entries, so the next selectEntry draws again. Every other mode does nothing.
    */
   @Override
   public final void clearAll() {
      switch(this.mode) {
      case 4:
         ((Map)this.source).clear();
         ((Map)this.table).clear();
         ((Map)this.registry).clear();
         break;
      default:
      }
   }

   @Override
   public final Ordering getConfig() {
      return (Ordering)this.table;
   }

   @Override
   public final BaseFilter getEngine() {
      return (BaseFilter)this.source;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final int getVersion() {
      return 2;
   }

   @Override
   public final void parseBytes(byte[] data, ParserOptions options, ResultCallback callback) {
      ParserDefaults.parseAll(this, data, options, callback);
   }

   @Override
   public final SubtitleData parseFrame(int offset, byte[] data, int length) {
      return ParserDefaults.parseToSubtitle(this, data, offset, length);
   }

   /**
    * True when the entry lies between the start bound in registry and the end bound in helper
    * under the ordering in table, both ends inclusive. Example: with start b and end d, b, c and d
    * are in range and a and e are not.
    */
   public final boolean isInRange(NamedEntry entry) {
      return ((Ordering)this.table).compare((NamedEntry)this.registry, entry) <= 0 && ((Ordering)this.table).compare(entry, (NamedEntry)this.helper) <= 0;
   }

   /**
    * Offers the message to the channel in registry without suspending. A closed channel throws its
    * cause, or ClosedSendChannelException when it closed without one; any other failed offer
    * throws IllegalStateException.
    */
   public final void send(Message message) {
      try {
         Object result = ((MessageChannel)this.registry).trySend(message);
         if(result instanceof ClosedResult) {
            Throwable cause = ((ClosedResult)result).cause;
            throw cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause;
         }

         if(result instanceof FailedResult) {
            throw new IllegalStateException("Check failed.");
         }

         // Only the first pending message starts the consumer loop.
         if(((AtomicInteger)this.helper).getAndIncrement() == 0) {
            // getAndIncrement returns 0 only while the counter in helper is at zero, so one
            // consume loop is launched in the scope in source and later sends just raise the
            // count.
            Coroutines.launch((Scope)this.source, null, new ConsumeLoop(this, null), 3);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Decodes one subtitle sample into cues: the bytes are read as sections of one type byte and a
    * two-byte length, palette, bitmap and position sections fill the PgsState in registry, and
    * each end section (type 128) turns that state into at most one bitmap cue. All cues found go
    * to sink together in one TimedCues.
    */
   @Override
   public final void parse(byte[] data, int offset, int length, ParserOptions options, ResultSink sink) {
      ((ByteReader)this.source).resetWith(offset + length, data);
      ((ByteReader)this.source).setPosition(offset);
      ByteReader reader = (ByteReader)this.source;
      int limit = reader.limit;
      int position = reader.position;
      // Zlib-compressed input is inflated first.
      if(limit - position > 0 && (reader.data[position] & 0xff) == 120) {
         // The Inflater is made on first need and kept in helper for later samples. Inflated bytes
         // go to the second reader in table, and only when inflate reports success does the main
         // reader switch to them; otherwise the raw bytes are parsed.
         if((Inflater)this.helper == null) {
            this.helper = new Inflater();
         }

         if(MediaUtils.inflate(reader, (ByteReader)this.table, (Inflater)this.helper)) {
            ByteReader inflated = (ByteReader)this.table;
            byte[] inflatedData = inflated.data;
            reader.resetWith(inflated.limit, inflatedData);
         }
      }

      // State is cleared at the start of every sample, so sections from an earlier sample that
      // never reached an end section can't feed this one's cue.
      PgsState state = (PgsState)this.registry;
      state.planeWidth = 0;
      state.planeHeight = 0;
      state.bitmapX = 0;
      state.bitmapY = 0;
      state.bitmapWidth = 0;
      state.bitmapHeight = 0;
      state.bitmapData.reset(0);
      state.paletteSet = false;
      ArrayList cues = new ArrayList<>();

      while(true) {
         ByteReader buffer = (ByteReader)this.source;
         int bufferLimit = buffer.limit;
         // Fewer than 3 bytes can't hold a section header, so the sample ends; example: limit 100
         // with position 98.
         if(bufferLimit - buffer.position < 3) {
            break;
         }

         PgsState cueState = (PgsState)this.registry;
         int sectionType = buffer.readUnsignedByte();
         int sectionLength = buffer.readUnsignedShort();
         int sectionEnd = buffer.position + sectionLength;
         SubtitleCue cue;
         // A section longer than what remains (say 40 declared with 20 left) ends the sample: the
         // position jumps to the limit, so the next loop check exits.
         if(sectionEnd > bufferLimit) {
            buffer.setPosition(bufferLimit);
            cue = null;
         } else {
            if(sectionType != 128) {
               switch(sectionType) {
               case 20: {
                  // Palette definition
                  if(sectionLength % 5 != 2) {
                     break;
                  }

                  buffer.skipBytes(2);
                  int[] palette = cueState.palette;
                  // Zeroing first leaves every index this section doesn't list fully transparent.
                  Arrays.fill(palette, 0);
                  int entryCount = sectionLength / 5;

                  for(int entry = 0; entry < entryCount; ++entry) {
                     int index = buffer.readUnsignedByte();
                     int luma = buffer.readUnsignedByte();
                     int colorDifferenceRed = buffer.readUnsignedByte();
                     int colorDifferenceBlue = buffer.readUnsignedByte();
                     int alpha = buffer.readUnsignedByte();
                     // Each entry is converted from luma and two color differences to RGB with the
                     // standard factors, each channel clamped to 0 to 255, and stored as ARGB with
                     // alpha in the top byte. Example: luma 235 with both difference bytes at 128
                     // gives red, green and blue 235.
                     double y = luma;
                     double cr = colorDifferenceRed - 128;
                     double cb = colorDifferenceBlue - 128;
                     palette[index] = MediaUtils.constrain((int)(1.402 * cr + y), 0, 255) << 16 | alpha << 24
                           | MediaUtils.constrain((int)(y - 0.34414 * cb - cr * 0.71414), 0, 255) << 8
                           | MediaUtils.constrain((int)(cb * 1.772 + y), 0, 255);
                  }

                  cueState.paletteSet = true;
                  break;
               }
               case 21: {
                  // Bitmap data, possibly split over several sections
                  if(sectionLength < 4) {
                     break;
                  }

                  buffer.skipBytes(3);
                  // The top bit of the fourth byte marks the first fragment of an object; the 4
                  // bytes just read are taken off sectionLength so it counts only what follows.
                  boolean firstFragment = (0x80 & buffer.readUnsignedByte()) != 0;
                  sectionLength -= 4;
                  ByteReader bitmapData = cueState.bitmapData;
                  if(firstFragment) {
                     if(sectionLength < 7) {
                        break;
                     }

                     // The first fragment adds a 3-byte total length that includes the 4 bytes of
                     // width and height read next; the bitmap buffer is sized to the rest, and
                     // those 7 bytes leave sectionLength. Example: a total of 1004 leaves a
                     // 1000-byte buffer.
                     int totalLength = buffer.readUnsignedInt24();
                     if(totalLength < 4) {
                        break;
                     }

                     cueState.bitmapWidth = buffer.readUnsignedShort();
                     cueState.bitmapHeight = buffer.readUnsignedShort();
                     totalLength -= 4;
                     bitmapData.reset(totalLength);
                     sectionLength -= 7;
                  }

                  int dataPosition = bitmapData.position;
                  int dataLimit = bitmapData.limit;
                  // Each fragment appends at most what the buffer still has room for, at the
                  // position the previous one reached; bytes past the declared total are skipped
                  // with the section.
                  if(dataPosition < dataLimit && sectionLength > 0) {
                     int bytesToRead = Math.min(sectionLength, dataLimit - dataPosition);
                     buffer.readBytes(dataPosition, bitmapData.data, bytesToRead);
                     bitmapData.setPosition(dataPosition + bytesToRead);
                  }
                  break;
               }
               case 22: {
                  // Presentation and bitmap position
                  if(sectionLength < 19) {
                     break;
                  }

                  cueState.planeWidth = buffer.readUnsignedShort();
                  cueState.planeHeight = buffer.readUnsignedShort();
                  buffer.skipBytes(11);
                  cueState.bitmapX = buffer.readUnsignedShort();
                  cueState.bitmapY = buffer.readUnsignedShort();
                  break;
               }
               default:
                  break;
               }

               // Palette, bitmap, position and unknown sections only fill state; no cue comes out
               // before an end section.
               cue = null;
            } else {
               // End of display set: build the cue from the collected state.
               int planeWidth = cueState.planeWidth;
               ByteReader bitmapData = cueState.bitmapData;
               int dataLimit;
               // A cue is built only when everything arrived: nonzero plane and bitmap sizes, a
               // nonempty bitmap buffer filled to its end, and a palette. Otherwise this display
               // set yields no cue, though its state is still cleared below.
               if(planeWidth != 0 && cueState.planeHeight != 0 && cueState.bitmapWidth != 0 && cueState.bitmapHeight != 0 && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && cueState.paletteSet) {
                  bitmapData.setPosition(0);
                  int pixelCount = cueState.bitmapWidth * cueState.bitmapHeight;
                  int[] pixels = new int[pixelCount];
                  int pixel = 0;

                  while(pixel < pixelCount) {
                     // Run-length decoding: a nonzero byte is one pixel of that palette color. A
                     // zero byte is followed by a switch byte; 0 adds no pixel, bit 0x40 makes the
                     // run 14 bits long using a second byte, and bit 0x80 takes the run's color
                     // from one more index byte, else color 0. Example: 00 C5 0A 03 is 5 * 256 +
                     // 10 = 1290 pixels of palette entry 3, cut at the pixel count.
                     int colorIndex = bitmapData.readUnsignedByte();
                     int[] palette = cueState.palette;
                     int next;
                     if(colorIndex != 0) {
                        next = pixel + 1;
                        pixels[pixel] = palette[colorIndex];
                     } else {
                        int switchBits = bitmapData.readUnsignedByte();
                        if(switchBits == 0) {
                           continue;
                        }

                        int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                        int color = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
                        next = Math.min(runLength + pixel, pixelCount);
                        Arrays.fill(pixels, pixel, next, color);
                     }

                     pixel = next;
                  }

                  // Position and size become fractions of the plane. Example: a 960 by 100 bitmap
                  // at x 480, y 900 on a 1920 by 1080 plane gives 900/1080 = 0.833 down, 480/1920
                  // = 0.25 across, width 0.5 and height 0.0926.
                  Bitmap bitmap = Bitmap.createBitmap(pixels, cueState.bitmapWidth, cueState.bitmapHeight, Bitmap.Config.ARGB_8888);
                  float bitmapX = cueState.bitmapX;
                  float planeWidthValue = cueState.planeWidth;
                  float bitmapY = cueState.bitmapY;
                  float planeHeightValue = cueState.planeHeight;
                  float widthFraction = cueState.bitmapWidth / planeWidthValue;
                  float heightFraction = cueState.bitmapHeight / planeHeightValue;
                  cue = new SubtitleCue(null, null, null, bitmap, bitmapY / planeHeightValue, 0, 0, bitmapX / planeWidthValue, 0, Integer.MIN_VALUE,
                        -3.4028235E38F, widthFraction, heightFraction, false, -16777216, Integer.MIN_VALUE, 0.0F);
               } else {
                  cue = null;
               }

               // Cleared after every end section, cue or not, so the next display set starts
               // empty.
               cueState.planeWidth = 0;
               cueState.planeHeight = 0;
               cueState.bitmapX = 0;
               cueState.bitmapY = 0;
               cueState.bitmapWidth = 0;
               cueState.bitmapHeight = 0;
               bitmapData.reset(0);
               cueState.paletteSet = false;
            }

            // Jumping to the declared end skips whatever a section left unread, including every
            // byte of an unknown type.
            buffer.setPosition(sectionEnd);
         }

         if(cue != null) {
            cues.add(cue);
         }
      }

      sink.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
   }

   public final void signalLocked() {
      synchronized(this.source) {
         Waiter.signal(this.registry);
      }
   }

   /**
    * Picks one URL entry (mode 4). Candidates not excluded are sorted with EntryComparator(1);
    * those sharing the first candidate's priority form a group, and a group of several draws one
    * entry by weight. The draw is cached in registry under the list of (location, weight) pairs,
    * so the same group keeps its choice until clearAll. Fewer than two candidates give the only
    * one, or null when none is left.
    */
   public final UrlEntry selectEntry(ItemList entries) {
      ArrayList candidates = this.filterUnexpired(entries);
      if(candidates.size() < 2) {
         return (UrlEntry)Lists.firstOrDefault(candidates, null);
      }

      Collections.sort(candidates, new EntryComparator(1));
      ArrayList key = new ArrayList<>();
      int position = 0;
      int lowestPriority = ((UrlEntry)candidates.get(0)).priority;
      int index = 0;

      // Collect the entries that share the lowest priority.
      while(index < candidates.size()) {
         UrlEntry entry = (UrlEntry)candidates.get(index);
         if(lowestPriority == entry.priority) {
            Integer weight = entry.weight;
            String location = entry.location;
            key.add(new Pair(location, weight));
            ++index;
            continue;
         }

         // Reached when a different priority follows a single leading entry; it wins with no draw
         // and nothing cached.
         if(key.size() == 1) {
            return (UrlEntry)candidates.get(0);
         }

         break;
      }

      UrlEntry selected = (UrlEntry)((Map)this.registry).get(key);
      if(selected == null) {
         // Pick one of them at random, weighted by their weights, and remember the choice.
         List samePriority = candidates.subList(0, key.size());
         int totalWeight = 0;

         for(int i = 0; i < samePriority.size(); ++i) {
            totalWeight += ((UrlEntry)samePriority.get(i)).weight;
         }

         // The draw from the generator in helper is compared with running weight totals, and the
         // first entry whose total exceeds it wins. Example: weights 1 and 3 give total 4; a draw
         // of 0 picks the first entry, a draw of 1, 2 or 3 the second.
         int randomWeight = ((Random)this.helper).nextInt(totalWeight);
         int cumulativeWeight = 0;

         while(true) {
            // A draw past every running total falls back to the group's last entry.
            if(position >= samePriority.size()) {
               selected = (UrlEntry)Lists.last(samePriority);
               break;
            }

            selected = (UrlEntry)samePriority.get(position);
            cumulativeWeight += selected.weight;
            if(randomWeight < cumulativeWeight) {
               break;
            }

            ++position;
         }

         ((Map)this.registry).put(key, selected);
         return selected;
      }

      return selected;
   }


   /**
    * Queues the attribute's tracking as a TRACK_DEVICE_ATTRIBUTE task on the task handler of the
    * SDK instance in source instead of doing it here.
    */
   public final void trackDeviceAttribute(Context context, Attribute attribute, boolean shouldTrack) {
      Checks.requireParam(context, "context");
      ((SdkInstance)this.source).taskHandler.submit(new SdkTask("TRACK_DEVICE_ATTRIBUTE", false, new TrackAttributeTask(this, context, attribute, shouldTrack)));
   }

   /**
    * Queued the same way as a TRACK_EVENT task; an Exception while submitting is logged at level 1
    * instead of reaching the caller.
    */
   public final void trackEvent(Context context, Event event) {
      try {
         ((SdkInstance)this.source).taskHandler.submit(new SdkTask("TRACK_EVENT", false, new androidx.fragment.app.e_2(22, this, context, event)));
      } catch (Exception e) {
         ((SdkInstance)this.source).logger.log(1, e, new TrackLogMessage(this, 1));
      }
   }

   /**
    * Builds an Event from action and the property bag in properties.payload, then tracks it. The
    * two requireParam checks run before the try, so what they throw reaches the caller, while an
    * Exception from building or tracking is only logged.
    */
   public final void trackAction(Context context, String action, Evaluator properties) {
      Checks.requireParam(context, "context");
      Checks.requireParam(action, "action");

      try {
         this.trackEvent(context, new Event(action, ((PropertyBag)properties.payload).build()));
      } catch (Exception e) {
         ((SdkInstance)this.source).logger.log(1, e, new TrackLogMessage(this, 0));
      }
   }


   /**
    * Evaluates the statements in the order of the indices their iterator yields and returns the
    * last result, stopping at the first result that is an h_2; an empty list returns n_2.e.
    */
   public final com.google.android.gms.internal.measurement.n_2 evaluateAll(com.google.android.gms.internal.measurement.e_2 statements) {
      com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.e;
      Iterator iterator = statements.I();

      while(iterator.hasNext()) {
         int intValue = (Integer)iterator.next();
         result = ((Evaluator)this.table).evaluate(this, statements.u(intValue));
         if(result instanceof com.google.android.gms.internal.measurement.h_2) {
            break;
         }
      }

      return result;
   }


   /**
    * Mode 22: source is the context, table the SDK instance, registry the base path built from the
    * files directory, an SDK folder and the instance id, and helper the log tag. The directory is
    * created when absent, with a different log message for each case.
    */
   public LibraryCopies(Context context, SdkInstance sdkInstance) {
      this.mode = 22;
      Checks.requireParam(sdkInstance, "sdkInstance");
      this.source = context;
      this.table = sdkInstance;
      String path = ((Context)this.source).getFilesDir().getAbsolutePath() + "/moengage/" + ((SdkInstance)this.table).instanceMeta.instanceId;
      this.registry = path;
      File directory = new File(path);
      if(!directory.exists()) {
         Logs.log(((SdkInstance)this.table).logger, 0, new FileLogMessage(this, 0), 3);
         directory.mkdir();
      } else {
         Logs.log(((SdkInstance)this.table).logger, 0, new FileLogMessage(this, 1), 3);
      }

      this.helper = "Core_FileManager";
   }


   /**
    * Mode 3, a message actor: the scope in source, the consumer in table, the channel in registry
    * and a send counter from 0 in helper. When the scope's context holds a job, a completion
    * handler with onComplete and the undelivered handler is attached to it.
    */
   public LibraryCopies(Scope scope, CompletionCallback onComplete, MessageConsumer consumer) {
      UndeliveredHandler onUndelivered = UndeliveredHandler.INSTANCE;
      this.mode = 3;
      this.source = scope;
      this.table = consumer;
      this.registry = com.bumptech.glide.e_2.a(Integer.MAX_VALUE, 0, 6);
      this.helper = new AtomicInteger(0);
      WorkHandle job = (WorkHandle)((Scope)this.source).getContext().get(WorkKey.INSTANCE);
      if(job != null) {
         CompletionHandler handler = new CompletionHandler(0, onComplete, this, onUndelivered);
         ((WorkHandleImpl)job).onCompletion(handler);
      }
   }


   public LibraryCopies(ConcurrentMap map, d8_2 primitive, qa_2 annotations, Class primitiveClass) {
      this.mode = 10;
      this.source = map;
      this.table = primitive;
      this.registry = primitiveClass;
      this.helper = annotations;
   }


   /**
    * Mode 21: trackEvent, trackAction and trackDeviceAttribute submit to and log through the SDK
    * instance in source; registry and helper hold the attribute and event trackers.
    */
   public LibraryCopies(SdkInstance sdkInstance) {
      this.mode = 21;
      Checks.requireParam(sdkInstance, "sdkInstance");
      this.source = sdkInstance;
      this.table = "Core_DataTrackingHandler";
      this.registry = new AttributeTracker(sdkInstance, 0);
      this.helper = new EventTracker((SdkInstance)this.source, 0);
   }


   /**
    * Mode 11: the maps of registerSerializer, registerParser, registerKeySerializer and
    * registerKeyParser (source, table, registry, helper), each a new HashMap filled from the given
    * registry, so registrations here don't add to its maps.
    */
   public LibraryCopies(ga_2 registry) {
      this.mode = 11;
      this.source = new HashMap<>(registry.a);
      this.table = new HashMap<>(registry.b);
      this.registry = new HashMap<>(registry.c);
      this.helper = new HashMap<>(registry.d);
   }

   /**
    * Mode 9, a scope: an empty binding map in registry, an empty helper map whose names bind and
    * assignVariable leave alone, the parent in source (null for a root) and the evaluator in
    * table.
    */
   public LibraryCopies(LibraryCopies parent, Evaluator evaluator) {
      this.mode = 9;
      this.registry = new HashMap<>();
      this.helper = new HashMap<>();
      this.source = parent;
      this.table = evaluator;
   }

   /**
    * Chooses the state by mode: 4 the URL selection maps and generator, 5 the two byte readers and
    * subtitle state for parse, 6 two false flags, 8 an empty list in table, 11 four empty
    * registration maps, 12 a lock object and a main-looper Handler, any other value three object
    * pools of 256 with a 32-slot node array.
    */
   public LibraryCopies(int mode) {
      this.mode = mode;
      if(mode != 4) {
         if(mode != 5) {
            if(mode != 6) {
               if(mode != 8) {
                  if(mode != 11) {
                     if(mode != 12) {
                        this.source = new ObjectPool(256, 0);
                        this.table = new ObjectPool(256, 0);
                        this.registry = new ObjectPool(256, 0);
                        this.helper = new PooledNode[32];
                        return;
                     }

                     this.source = new Object();
                     this.table = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 2));
                     return;
                  }

                  this.source = new HashMap<>();
                  this.table = new HashMap<>();
                  this.registry = new HashMap<>();
                  this.helper = new HashMap<>();
                  return;
               }

               this.source = null;
               this.table = new ArrayList<>();
               this.registry = null;
               this.helper = "";
               return;
            }

            this.helper = this.registry = Boolean.FALSE;
            return;
         }

         this.source = new ByteReader();
         this.table = new ByteReader();
         this.registry = new PgsState();
         return;
      }

      // Same state as the Random constructor.
      this.mode = 4;
      this.registry = new HashMap<>();
      this.helper = new Random();
      this.source = new HashMap<>();
      this.table = new HashMap<>();
   }

   /**
    * Mode 0: the database in source, an insert adapter in table, and the delete statements that
    * deleteByKey (registry) and deleteAll (helper) acquire.
    */
   public LibraryCopies(Database database) {
      this.mode = 0;
      this.source = database;
      this.table = new InsertAdapter(this, database, 4);
      this.registry = new DeleteStatement(database, 0);
      this.helper = new DeleteStatement(database, 1);
   }

   /**
    * Mode 15, a range filter: the ordering from params.index, a wrapped BaseFilter, the start
    * bound in registry and the end bound in helper. A set start without a name uses ChildName.MIN
    * with the start value and an unset one NamedEntry.MIN; a set end without a name uses
    * ChildName.MAX and an unset one the index's maxEntry.
    */
   public LibraryCopies(QuerySpec params) {
      this.mode = 15;
      Ordering index;
      this.source = new BaseFilter(index = params.index, 29);
      this.table = index;
      NamedEntry start;
      if(params.hasStart()) {
         if(!params.hasStart()) {
            throw new IllegalArgumentException("Cannot get index start name if start has not been set");
         }

         ChildName startName = params.startName;
         if(startName == null) {
            startName = ChildName.MIN;
         }

         Ordering startIndex = params.index;
         if(!params.hasStart()) {
            throw new IllegalArgumentException("Cannot get index start value if start has not been set");
         }

         start = startIndex.makeEntry(startName, params.startValue);
      } else {
         start = NamedEntry.MIN;
      }

      this.registry = start;
      NamedEntry end;
      if(params.hasEnd()) {
         if(!params.hasEnd()) {
            throw new IllegalArgumentException("Cannot get index end name if start has not been set");
         }

         ChildName endName = params.endName;
         if(endName == null) {
            endName = ChildName.MAX;
         }

         Ordering endIndex = params.index;
         if(!params.hasEnd()) {
            throw new IllegalArgumentException("Cannot get index end value if start has not been set");
         }

         end = endIndex.makeEntry(endName, params.endValue);
      } else {
         end = params.index.maxEntry();
      }

      this.helper = end;
   }

   public LibraryCopies(ConfigClient client, Evaluator evaluator, ScheduledExecutorService service) {
      this.mode = 16;
      this.helper = Collections.newSetFromMap(new ConcurrentHashMap<>());
      this.source = client;
      this.table = evaluator;
      this.registry = service;
   }


   /**
    * The variant is not used; the result is the same mode-18 holder of storage and callback.
    */
   public LibraryCopies(Storage storage, StorageCallback callback, int variant) {
      this(storage, callback);
   }

   public LibraryCopies(Storage storage, StorageCallback callback) {
      this.mode = 18;
      this.source = storage;
      this.table = callback;
   }

}
