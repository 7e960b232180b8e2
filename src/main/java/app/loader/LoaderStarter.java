package app.loader;

import androidx.fragment.app.FragmentActivity;

import eq.LoaderCallbackWrapper;
import eq.LoaderCallbacks;

import fq.LoadResultType0;
import fq.LoadResultType1;
import fq.LoadResultType2;
import fq.LoadResultType3;

/**
 * Each method hands the same number to the loader manager and to the wrapper, one number per
 * result type (0 to 3). Keep the two numbers in step.
 */
public class LoaderStarter {
    public static void startLoaderType2(FragmentActivity acitivty, LoaderCallbacks<LoadResultType2>callbacks) {
        acitivty.getSupportLoaderManager().c(2, null, new LoaderCallbackWrapper(acitivty, callbacks, 2));
    }

    public static void startLoaderWithArgs(FragmentActivity activity, LoaderCallbacks<LoadResultType3> callbacks, String[]args){
        // The string args go to the wrapper; the bundle argument stays null.
        activity.getSupportLoaderManager().c(3, null, new LoaderCallbackWrapper(activity, callbacks, 3, args));
    }

    public static void startLoaderType0(FragmentActivity activity, LoaderCallbacks<LoadResultType0> callbacks) {
        activity.getSupportLoaderManager().c(0, null, new LoaderCallbackWrapper(activity, callbacks, 0));
    }

    public static void startLoaderType1(FragmentActivity activity, LoaderCallbacks<LoadResultType1> callbacks) {
        activity.getSupportLoaderManager().c(1, null, new LoaderCallbackWrapper(activity, callbacks, 1));
    }
}
