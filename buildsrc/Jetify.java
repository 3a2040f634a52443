// Build helper: rewrites the android.support.* references of the AARs named on the command line to AndroidX,
// in place, with the jetifier's own processor and its default mapping.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (String name : args) files.add(new FileMapping(new File(name), new File(name + ".jetified")));
        processor.transform2(files, true, false);
        for (String name : args) {
            Files.move(new File(name + ".jetified").toPath(), new File(name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
