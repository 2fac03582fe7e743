package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database;

import room.DatabaseBase;

import dao.CategoryItemDao;
import app.launcher.database.LauncherItemDao;
import app.launcher.database.LoadingScreenBinding;
import dao.TodosBinding;

/**
 * Abstract database with one accessor per item kind; LauncherDB_Impl builds each accessor lazily
 * and supplies the open helper.
 */
public abstract class LauncherDB extends DatabaseBase {
    public abstract LoadingScreenBinding wallpaperItemDao();

    public abstract CategoryItemDao categoryItemDao();

    public abstract LauncherItemDao launcherItemDao();

    public abstract TodosBinding widgetItemDao();

    // For Singleton instantiation
    public static volatile LauncherDB instance = null;


}
