package app.dao;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DislikeEntity;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Several small classes merged under one name, each built by its own constructor:
 * the disliked-titles DAO, written as Room would generate it (the detail screen counts rows with
 * "select count(*) from dislike_table WHERE seoUrl =?", deletes through statement and inserts
 * through insertAdapter); lifecycle's ViewModelProvider built from (store, factory, extras), with
 * get(modelClass, key); data binding's IncludedLayouts built from a slot count, with setIncludes;
 * the view binding of a card (kind, root, card, text); and the home screen's trailer player
 * holder (kind, 0) with its video id, context and player view.
 */
public final class CardHolderBinding {
    public final Object db;
    /** Deletes the rows of one seoUrl. */
    public final Object statement;
    public final Object insertAdapter;

    public final int kind;

    public final ViewModelProvider provider;

    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public final View root;
    /** The card or item layout of a card binding, under the names its users read. */
    public final View card;
    public final View cardView;
    public final View itemLayout;
    public final View textView;

    public Object videoId;
    public Context context;
    public Object playerView;

    public CardHolderBinding(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this(-1, null, null, null, 0, new ViewModelProvider(store, factory, extras));
    }

    public CardHolderBinding(int bindingCount) {
        this(-1, null, null, null, bindingCount, null);
    }

    public CardHolderBinding(int kind, View root, View card, View textView) {
        this(kind, root, card, textView, 0, null);
    }

    /** The trailer player holder; the player view and its context are set once it is built. */
    public CardHolderBinding(int kind, int unused) {
        this(kind, null, null, null, 0, null);
    }

    private CardHolderBinding(int kind, View root, View card, View textView, int bindingCount, ViewModelProvider provider) {
        this.db = null;
        this.statement = null;
        this.insertAdapter = null;
        this.kind = kind;
        this.provider = provider;
        this.layouts = new String[bindingCount][];
        this.indexes = new int[bindingCount][];
        this.layoutIds = new int[bindingCount][];
        this.root = root;
        this.card = card;
        this.cardView = card;
        this.itemLayout = card;
        this.textView = textView;
    }

    public CardHolderBinding(RoomDatabase database) {
        this.kind = -1;
        this.provider = null;
        this.layouts = null;
        this.indexes = null;
        this.layoutIds = null;
        this.root = null;
        this.card = null;
        this.cardView = null;
        this.itemLayout = null;
        this.textView = null;
        this.db = database;
        this.statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `dislike_table` WHERE `seoUrl` = ?";
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<DislikeEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `dislike_table` (`id`,`contentType`,`seoUrl`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DislikeEntity entity) {
                statement.bindLong(1, entity.id);
                if (entity.contentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.contentType);
                }
                if (entity.seoUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.seoUrl);
                }
            }
        };
    }

    /** ViewModelProvider's get(key, modelClass). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel get(KClass modelClass, String key) {
        return this.provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }

    public ViewModel getViewModel(KClass modelClass, String key) {
        return get(modelClass, key);
    }

    /** IncludedLayouts' setIncludes: the layouts included at one slot, their indexes and ids. */
    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    /** The bind(View) that generated bindings call on an included layout for its checks alone. */
    public static void bind(View view) {
    }

    /** The trailer's player view, as the home screen reads it. */
    public Object getYouTubePlayerView() {
        return this.playerView;
    }
}
