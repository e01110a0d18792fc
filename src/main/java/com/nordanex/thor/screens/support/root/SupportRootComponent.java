/*
 * Dagger subcomponent that builds the screen-scoped graph for SupportRootController from
 * ScreenModule and SupportRootModule. Its builder reads a SupportRootInitObj from the controller's
 * argument Bundle and binds it as an instance, so modules such as SupportRootModule can depend on
 * it.
 */
package com.nordanex.thor.screens.support.root;

import android.os.Bundle;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
		ScreenModule.class,
		SupportRootModule.class
})
public interface SupportRootComponent extends ScreenComponent<SupportRootController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportRootController> {
    	@BindsInstance
    	public abstract void bindHasExternalSupport(SupportRootInitObj obj);

		@Override
		public void seedInstance(SupportRootController controller){
			Bundle args = controller.getArgs();
			// The object is looked up under this exact key, so whoever creates the controller must
			// store it in the arguments under the same key.
			SupportRootInitObj initObj = args.getParcelable("SUPPORT_INIT_OBJ_KEY");
			bindHasExternalSupport(initObj);
		}
    }
}
