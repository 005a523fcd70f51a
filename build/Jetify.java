// Build step (run by build/resources.sh): rewrites AARs built on the old Android support library
// (material-dialogs, materialprogressbar) to AndroidX with Jetifier's processor, in place, once.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        for (String path : args) {
            File in = new File(path);
            // The processor writes its result to a separate file beside the input; the move below
            // puts it over the input, so each path given is rewritten in place.
            File out = new File(path + ".jetified.aar");
            processor.transform2(Set.of(new FileMapping(in, out)), true, true);
            // Replacing is required, because the input file still exists at this point.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
