import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Rewrites the AARs built on the old support library (android.support.*) for androidx, as Gradle's Jetifier does
 * (run as a single-file program with jetifier-processor on the class path):
 * {@code java -cp <jetifier> Jetify.java <aar list> <out dir> <path part>...}. Each AAR of the list (a file written
 * by dependency:build-classpath) whose path holds one of the parts is written, jetified, to the out dir under its
 * own file name; AndroidPrep's {@code jetified=<out dir>} then takes it in place of the original.
 */
public class Jetify {

    public static void main(String[] args) throws Exception {
        File out = new File(args[1]);
        out.mkdirs();
        String list = new String(Files.readAllBytes(new File(args[0]).toPath()), StandardCharsets.UTF_8).trim();
        Processor processor = null;
        for (String entry : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            File aar = new File(entry.trim());
            boolean wanted = false;
            for (int i = 2; i < args.length; i++) wanted |= aar.getPath().replace('\\', '/').contains(args[i]);
            File target = new File(out, aar.getName());
            if (!wanted || (target.isFile() && target.lastModified() >= aar.lastModified())) continue;
            if (processor == null) {
                processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, false, false, true, null);
            }
            processor.transform2(Collections.singleton(new FileMapping(aar, target)), true, false);
            System.out.println("Jetify: " + aar.getName() + " -> " + target);
        }
    }
}
