package stubs.camera;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The device camera's stand-in: no camera runs here. A code it "reads" goes to the scanner's camera
 * page that is watching, as a real camera scan would.
 */
public final class CameraStandIn {
    private static final PublishSubject<String> CODES = PublishSubject.create();

    private CameraStandIn() {
    }

    public static Observable<String> codes() {
        return CODES;
    }

    /** As if the camera had read this code. */
    public static void read(String code) {
        CODES.onNext(code);
    }
}
