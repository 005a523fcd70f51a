// Stand-in for the staff API server: finds the host names the app's request classes call, so the
// stand-in's certificate and hosts file cover them. Runs alone, with no dependencies:
//   java stubs/server/java/stubserver/HostNames.java src/main/java
// prints the keytool SAN list "dns:*.<suffix1>,dns:*.<suffix2>,...".
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Host suffixes read from the app's sources; the tenant is the label put in front of them. */
public final class HostNames {
    private static final String DOMAIN = "([a-z0-9-]+(?:\\.[a-z0-9-]+)*\\.[a-z]+)";
    /** "https://" + tenant + ".<suffix>/api/v1/..." and BASE_URL constants "<suffix>/api/v1/". */
    private static final Pattern LITERAL = Pattern.compile("\"\\.?" + DOMAIN + "/api/");
    /** "https://%s.<suffix>/...", Kotlin "https://$id.<suffix>/..." and "${x.id}.<suffix>/...". */
    private static final Pattern TEMPLATE = Pattern.compile(
            "(?:%s|\\$\\{[^}\"]*}|\\$[A-Za-z_][A-Za-z0-9_]*)\\." + DOMAIN + "(?=[/\"])");
    /** The fixed tenant-directory host "https://api.<suffix>/...". */
    private static final Pattern API = Pattern.compile("https://api\\." + DOMAIN + "/");

    private HostNames() {
    }

    public static void main(String[] args) {
        Path src = Path.of(args.length > 0 ? args[0] : "src/main/java");
        System.out.println(san(src));
    }

    /** keytool -ext value: a wildcard name for every suffix. */
    public static String san(Path src) {
        return suffixes(src).stream().map(s -> "dns:*." + s).collect(Collectors.joining(","));
    }

    /** Every domain a tenant host is built on, e.g. "roster-api.example". */
    public static SortedSet<String> suffixes(Path src) {
        SortedSet<String> out = new TreeSet<>();
        for (String text : sources(src)) {
            collect(LITERAL, text, out);
            collect(TEMPLATE, text, out);
            collect(API, text, out);
        }
        return out;
    }

    /** The fixed hosts with no tenant label: "api.<suffix>". */
    public static SortedSet<String> apiHosts(Path src) {
        SortedSet<String> out = new TreeSet<>();
        for (String text : sources(src)) {
            collect(API, text, out);
        }
        return out.stream().map(s -> "api." + s).collect(Collectors.toCollection(TreeSet::new));
    }

    /** One hosts-file line mapping localhost, every tenant x suffix and the api hosts to 127.0.0.1. */
    public static String hostsLine(Path src, Collection<String> tenants) {
        StringBuilder line = new StringBuilder("127.0.0.1 localhost");
        SortedSet<String> suffixes = suffixes(src);
        for (String tenant : tenants) {
            for (String suffix : suffixes) {
                line.append(' ').append(tenant).append('.').append(suffix);
            }
        }
        apiHosts(src).forEach(h -> line.append(' ').append(h));
        return line.toString();
    }

    private static void collect(Pattern pattern, String text, Collection<String> out) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            out.add(m.group(1));
        }
    }

    private static Collection<String> sources(Path src) {
        try (Stream<Path> files = Files.walk(src)) {
            return files.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                    .map(HostNames::read).collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot scan " + src, e);
        }
    }

    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
