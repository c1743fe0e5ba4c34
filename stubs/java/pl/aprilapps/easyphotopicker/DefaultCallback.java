// Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker, served by no registry), written from its caller.
package pl.aprilapps.easyphotopicker;

import java.io.File;
import java.util.List;

public abstract class DefaultCallback {

    public abstract void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type);
}
