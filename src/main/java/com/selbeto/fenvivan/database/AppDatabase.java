package com.selbeto.fenvivan.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.CardHolderBinding;
import app.dao.ContentDao;
import app.dao.SearchHistoryItem;
import app.dao.UserDao;
import app.model.DislikeEntity;

/** The app's Room database ("SelbeTo"): search history and disliked titles. */
@Database(entities = {SearchHistoryItem.class, DislikeEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /** The search history. */
    public abstract ContentDao r();

    public abstract UserDao p();

    public abstract CardHolderBinding dislikeDao();
}
