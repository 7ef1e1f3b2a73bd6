/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package transcode;

import engine.Resource;
import loading.LoadOptions;

public interface Transcoder {
    Resource transcode(Resource resource, LoadOptions options);
}
