package factory;

import android.content.Context;

import com.didichuxing.map.maprouter.sdk.base.thirtythreeqiewzor_2;

import mvp.Presenter;

/**
 * Makes the presenter for the map runtime's scene; null for a scene it has none for.
 */
public interface PresenterFactory {
    Presenter createPresenter(Context context, thirtythreeqiewzor_2 runtime);
}
