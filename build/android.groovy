// Android steps for a plain Maven build, run by gmavenplus in generate-sources (see pom.xml).
//  1. AARs: every <type>aar</type> dependency (declared with a *:* exclusion, see pom.xml) is expanded
//     to its transitive closure with Gradle-like rules (highest version wins; a POM's
//     <dependencyManagement> acts as a version floor; the project's own <dependencyManagement> pins
//     win). Each AAR is unpacked to target/aar/ and its classes.jar (plus libs/*.jar) is put on
//     the compile/test classpath by adding it to the project's resolved artifacts.
//  2. Resources: src/main/res + every AAR's res/ (filtered for aapt v1) -> Debian's aapt ->
//     target/resources.ap_ plus R.java for the app package and every library package with
//     resources (--extra-packages) in target/generated-sources/r (added as a source root).
// Properties (-D or <properties>): android.aapt, android.frameworkRes, android.aaptMaxApi,
// android.manifest, android.res, android.assets, android.verbose.
import org.apache.maven.artifact.handler.ArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.resolution.VersionRangeRequest
import groovy.io.FileType
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def prop = { String k, String d -> session.userProperties[k] ?: project.properties[k] ?: d }
boolean verbose = prop('android.verbose', 'false') == 'true'
RepositorySystem repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
ArtifactHandler jarHandler = session.container.lookup(ArtifactHandler, 'jar')
File target = new File(project.build.directory)

// ---------- 1. AAR dependency closure ----------
// Maven has already resolved the project (for all scopes the build needs) and will not do it
// again; mojos see project.getArtifacts(), recomputed from this private set before each mojo.
Set resolved = project.@resolvedArtifacts ?: [] as Set
Map mavenGAs = resolved.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
Map managed = [:]
project.dependencyManagement?.dependencies?.each { managed["${it.groupId}:${it.artifactId}".toString()] = it.version }

def normalize = { String g, String a, String v ->
    def m = v =~ /^\[([^,\[\]()]+)\]$/               // Gradle "strictly" pins come as [x]
    if (m) return m[0][1]
    if (v.startsWith('[') || v.startsWith('(')) {
        return repoSystem.resolveVersionRange(repoSession,
            new VersionRangeRequest(new AetherArtifact(g, a, 'pom', v), repos, null)).highestVersion.toString()
    }
    return v
}
def isNewer = { String x, String y -> y == null || new ComparableVersion(x) > new ComparableVersion(y) }

Map chosen = new LinkedHashMap()   // "g:a" -> [g, a, v, scope]
Map floors = [:]                   // "g:a" -> highest version named in a visited POM's <dependencyManagement>
Deque queue = new ArrayDeque()
def visit = { String g, String a, String v, String scope ->
    String ga = "$g:$a"
    if (mavenGAs.containsKey(ga)) return                 // Maven resolved it itself: keep Maven's choice
    v = managed[ga] ?: normalize(g, a, v)
    if (!managed[ga] && isNewer(floors[ga] ?: '0', v)) v = floors[ga]
    def cur = chosen[ga]
    if (cur == null) { chosen[ga] = [g: g, a: a, v: v, scope: scope]; queue << ga; return }
    boolean changed = false
    if (!managed[ga] && isNewer(v, cur.v)) { cur.v = v; changed = true }
    if (scope == 'compile' && cur.scope != 'compile') { cur.scope = 'compile'; changed = true }
    if (changed) queue << ga
}
def expand = { String g, String a, String v, String scope ->
    def r = repoSystem.readArtifactDescriptor(repoSession,
        new ArtifactDescriptorRequest(new AetherArtifact(g, a, 'pom', v), repos, null))
    // Gradle writes version constraints (e.g. "all androidx.compose.* at 1.9.0") into the POM's
    // <dependencyManagement>; Gradle applies them, so they act as version floors here too.
    r.managedDependencies.each { d ->
        String dga = "${d.artifact.groupId}:${d.artifact.artifactId}"
        String mv = normalize(d.artifact.groupId, d.artifact.artifactId, d.artifact.version)
        if (managed[dga] || !isNewer(mv, floors[dga])) return
        floors[dga] = mv
        def cur = chosen[dga]
        if (cur && isNewer(mv, cur.v)) { cur.v = mv; queue << dga }
    }
    r.dependencies.each { d ->
        if (d.optional || d.scope in ['test', 'provided', 'system', 'import']) return
        visit(d.artifact.groupId, d.artifact.artifactId, d.artifact.version, scope)
    }
}
def seeds = resolved.findAll { it.type == 'aar' }
seeds.each { expand(it.groupId, it.artifactId, it.version, it.scope == 'test' ? 'test' : 'compile') }
while (queue) {
    def m = chosen[queue.poll()]
    expand(m.g, m.a, m.v, m.scope)
}

def unzip = { File zip, File dest ->
    File stamp = new File(dest, '.unpacked')
    if (stamp.exists() && stamp.text == "${zip.path}:${zip.lastModified()}") return
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
    stamp.text = "${zip.path}:${zip.lastModified()}"
}
def newArtifact = { String g, String a, String v, String scope, File f ->
    def x = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', null, jarHandler)
    x.file = f
    x
}

// Jetifier's job for AARs still compiled against the old support library (SmartRefreshLayout on
// Maven Central): their classes are rewritten to the AndroidX / Material names they map to.
List supportToAndroidx = [
    ['android/support/annotation/', 'androidx/annotation/'],
    ['android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'],
    ['android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'],
    ['android/support/v4/app/', 'androidx/fragment/app/'],
    ['android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'],
    ['android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'],
    ['android/support/v4/view/', 'androidx/core/view/'],
    ['android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'],
    ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'],
]
def remapper = new groovyjarjarasm.asm.commons.Remapper() {
    String map(String name) {
        def m = supportToAndroidx.find { name.startsWith(it[0]) }
        m ? m[1] + name.substring(m[0].length()) : name
    }
}
def jetify = { File jar ->
    if (!jar.exists()) return jar
    File out = new File(jar.parentFile, 'classes-jetified.jar')
    if (out.exists() && out.lastModified() >= jar.lastModified()) return out
    boolean old = false
    // (AndroidX jars that hold classes of their own under android/support/, AIDL stubs, are left alone)
    new ZipFile(jar).withCloseable { zf -> old = !zf.entries().any { it.name.startsWith('android/support/') } &&
        zf.entries().any { e -> e.name.endsWith('.class') &&
        new String(zf.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/') } }
    if (!old) return jar
    new ZipFile(jar).withCloseable { zf ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
            zf.entries().each { e ->
                if (e.directory) return
                byte[] b = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def w = new groovyjarjarasm.asm.ClassWriter(0)
                    new groovyjarjarasm.asm.ClassReader(b).accept(new groovyjarjarasm.asm.commons.ClassRemapper(w, remapper), 0)
                    b = w.toByteArray()
                }
                zos.putNextEntry(new java.util.zip.ZipEntry(e.name)); zos.write(b); zos.closeEntry()
            }
        }
    }
    log.info("android: jetified ${jar.parentFile.name}")
    out
}

List aars = []     // [g, a, v, dir], in dependency order: earlier ones win resource conflicts
List added = []
def useAar = { String g, String a, String v, String scope, File aarFile ->
    File dir = new File(target, "aar/$g/$a-$v")
    unzip(aarFile, dir)
    aars << [g: g, a: a, v: v, dir: dir]
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { lib ->
        added << newArtifact(g, "$a-libs-${lib.name - '.jar'}", v, scope, lib)
    }
    jetify(new File(dir, 'classes.jar'))
}
seeds.each { art ->            // AARs that Maven resolved itself: swap the .aar for its classes.jar
    art.file = useAar(art.groupId, art.artifactId, art.version, art.scope, art.file)
    art.artifactHandler = jarHandler     // type "aar" has addedToClasspath=false; "jar" has true
}
chosen.values().each { m ->
    File pom = repoSystem.resolveArtifact(repoSession,
        new ArtifactRequest(new AetherArtifact(m.g, m.a, 'pom', m.v), repos, null)).artifact.file
    String packaging = (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it ? it[0][1] : 'jar' }
    if (packaging == 'pom') return
    File f = null
    for (e in (packaging == 'aar' ? ['aar', 'jar'] : ['jar', 'aar'])) {
        try {
            f = repoSystem.resolveArtifact(repoSession,
                new ArtifactRequest(new AetherArtifact(m.g, m.a, e, m.v), repos, null)).artifact.file
            break
        } catch (ArtifactResolutionException ignored) { }
    }
    if (f == null) throw new IllegalStateException("Cannot resolve ${m.g}:${m.a}:${m.v} as aar or jar")
    if (f.name.endsWith('.aar')) f = useAar(m.g, m.a, m.v, m.scope, f)
    if (f.exists()) added << newArtifact(m.g, m.a, m.v, m.scope, f)   // KMP root AARs may hold no classes.jar
}
Set all = new LinkedHashSet(resolved)
all.addAll(added)
project.setResolvedArtifacts(all)
log.info("android: ${aars.size()} AARs, ${added.size()} artifacts added to the classpath (${System.currentTimeMillis() - t0} ms)")
if (verbose) all.sort { "${it.groupId}:${it.artifactId}" }.each {
    log.info("  ${it.groupId}:${it.artifactId}:${it.version}:${it.scope} ${it.file?.name}")
}

// ---------- 1b. Sources: src/main/java less the exclusion list, plus stubs/ ----------
// The property app.excludes (pom.xml) lists first-commit files not yet in the build, one glob a
// line, relative to src/main/java. The rest is copied to target/included-src, which replaces
// src/main/java as a source root for both kotlinc and javac; stubs/ and src/main/appcases/ are
// source roots of their own.
File javaSrc = new File(project.basedir, 'src/main/java')
List excludeGlobs = prop('app.excludes', '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def fs = java.nio.file.FileSystems.default
List matchers = excludeGlobs.collect { fs.getPathMatcher("glob:$it") }
File included = new File(target, 'included-src')
Set keep = new HashSet()
def filesOf0 = { File root -> List l = []; if (root.isDirectory()) root.eachFileRecurse(FileType.FILES) { l << it }; l }
filesOf0(javaSrc).each { f ->
    def rel = javaSrc.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) return
    File o = new File(included, rel.toString())
    keep << o.path
    if (!o.exists() || o.lastModified() != f.lastModified() || o.length() != f.length()) {
        o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified()
    }
}
filesOf0(included).each { if (!keep.contains(it.path)) it.delete() }
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(included.path)
File stubsDir = new File(project.basedir, 'stubs')
if (stubsDir.isDirectory()) project.addCompileSourceRoot(stubsDir.path)
// The app cases of the first-commit merged classes (README): each such class is built from here,
// while its first-commit file, which also holds library internals, stays whole in src/main/java,
// out of the build.
File appCasesDir = new File(project.basedir, 'src/main/appcases')
if (appCasesDir.isDirectory()) project.addCompileSourceRoot(appCasesDir.path)
new File(target, 'classpath.txt').text = all.findAll { it.file }.collect { it.file.path }.join(File.pathSeparator)
log.info("android: ${keep.size()} of src/main/java in the build, ${matchers.size()} exclusion globs")

// ---------- 2. Resources ----------
long t1 = System.currentTimeMillis()
String aapt = prop('android.aapt', 'aapt')
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
int maxApi = prop('android.aaptMaxApi', '29') as int    // newest API level that framework-res.apk knows
File manifest = new File(project.basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(project.basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(project.basedir, prop('android.assets', 'src/main/assets'))
File genDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
def androidAll = all.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }

def run = { List c ->
    def p = new ProcessBuilder(c*.toString()).redirectErrorStream(true).start()
    String out = p.inputStream.text
    int code = p.waitFor()
    if (code != 0) {
        log.error(out.readLines().findAll { !(it =~ /entry count inconsistent|beyond type entryCount|larger than entry count|Package not found for resource #0101/) }
            .take(200).join('\n'))
        throw new IllegalStateException("${c[0]} ${c[1]} failed (exit $code)")
    }
    out
}
def filesOf = { File root -> List l = []; if (root.isDirectory()) root.eachFileRecurse(FileType.FILES) { l << it }; l.sort() }

// Up to date? (inputs: this script, the AAR list, app manifest/res/assets, tools)
File script = new File(project.basedir, 'build/android.groovy')
String fingerprint = ([aapt, frameworkRes, maxApi, androidAll?.file?.name, "${script.lastModified()}"] +
    aars.collect { "${it.g}:${it.a}:${it.v}" } +
    ([manifest] + filesOf(appRes) + filesOf(appAssets)).collect { "${it.path}:${it.lastModified()}:${it.length()}" }).join('\n')
File stampFile = new File(target, 'resources.stamp')
if (stampFile.exists() && stampFile.text == fingerprint && apk.exists() && genDir.isDirectory()) {
    project.addCompileSourceRoot(genDir.path)
    log.info("android: resources up to date")
    return
}
stampFile.delete()

String appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]

// aapt v1 cannot read some aapt2-era syntax found in AAR resources: filter a copy of each res/.
Map macros = [:]
aars.each { aar ->
    filesOf(new File(aar.dir, 'res')).findAll { it.parentFile.name.startsWith('values') && it.name.endsWith('.xml') }.each { f ->
        (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
}
def filterXml = { String s, boolean values ->
    s = s.replaceAll(/(?s)<macro\s[^>]*>.*?<\/macro>/, '')                          // aapt2 <macro>: drop...
    s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { m0, n -> macros[n] ?: m0 }       // ...and inline uses
    s = s.replaceAll(/<id(\s+name="[^"]+")\s*(\/>|>\s*<\/id>)/, '<item type="id"$1/>') // <id name="x"/>
    // framework attrs re-declared with a format inside <declare-styleable>: "already defined"
    s = s.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
    s = s.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/, '<attr name="$1"/>')
    // aapt2 takes fractions in <dimen>; aapt v1 only in an <item> whose format allows them
    s = s.replaceAll(/<dimen(\s+name="[^"]+")\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item type="dimen"$1 format="fraction">$2</item>')
    // aapt2 allows references to ids that are declared later in a file; aapt v1 needs "@+id/"
    if (!values) s = s.replaceAll(/"@id\//, '"@+id/')
    return s
}
File filteredRoot = new File(target, 'aar-res')
filteredRoot.deleteDir()
List resDirs = [appRes]
List assetDirs = appAssets.isDirectory() ? [appAssets] : []
Set extraPackages = new LinkedHashSet()
aars.each { aar ->
    if (new File(aar.dir, 'assets').isDirectory()) assetDirs << new File(aar.dir, 'assets')
    File src = new File(aar.dir, 'res')
    if (!src.isDirectory() || !src.list()) return
    File res = new File(filteredRoot, "${aar.g}/${aar.a}-${aar.v}/res")
    filesOf(src).each { f ->
        String dirName = f.parentFile.name
        def vq = dirName =~ /-v(\d+)(-|$)/
        if (vq && (vq[0][1] as int) > maxApi) return      // e.g. values-v31: needs a newer framework-res.apk
        File o = new File(res, "${dirName}/${f.name}")
        o.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) o.setText(filterXml(f.getText('UTF-8'), dirName.startsWith('values')), 'UTF-8')
        else o.bytes = f.bytes
    }
    resDirs << res
    File rtxt = new File(aar.dir, 'R.txt')
    String pkg = (new File(aar.dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/).with { it ? it[0][1] : null }
    if (pkg && pkg != appPackage && (!rtxt.exists() || rtxt.length() > 0)) extraPackages << pkg
}

// framework-res.apk (API 29) lacks framework resources that newer AndroidX uses: attrs named in
// <declare-styleable> (android:lStar, API 31, in androidx.core) and, in -v31 dirs, colors such as
// @android:color/system_neutral1_600. Build a tiny extra "android" package (aapt -x: id 0x01) that
// declares just the missing attrs/colors/dimens/... under their real ids, read from the android.R
// classes of the android-all jar, and pass it as a second -I: the generated R (styleable arrays)
// and the compiled XML then carry the real framework ids. Values are dummies: at run time
// Robolectric uses the real SDK 35 framework. (aapt prints "entry count inconsistent" noise.)
List includes = [frameworkRes]
if (androidAll) {
    Map stubs = [attr: { n -> "<attr name=\"$n\"/>" }, color: { n -> "<color name=\"$n\">#00000000</color>" },
                 dimen: { n -> "<dimen name=\"$n\">0dp</dimen>" }, bool: { n -> "<bool name=\"$n\">false</bool>" },
                 integer: { n -> "<integer name=\"$n\">0</integer>" }, string: { n -> "<string name=\"$n\"></string>" },
                 id: { n -> "<item type=\"id\" name=\"$n\"/>" }]
    Set known = new HashSet()      // "type/name" present in framework-res.apk
    run([aapt, 'dump', 'resources', frameworkRes]).eachLine { l ->
        def m = l =~ /spec resource 0x01[0-9a-f]{6} android:(\w+\/\w+)/
        if (m) known << m[0][1].toString()
    }
    def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    StringBuilder xml = new StringBuilder('<resources>\n')
    int count = 0
    Map typeIds = [:]
    stubs.each { String type, stub ->
        Class.forName('android.R$' + type, false, cl).declaredFields.findAll {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int.class && !known.contains("$type/${it.name}".toString())
        }.each { f ->
            int id = f.getInt(null)
            int typeId = (id >>> 16) & 0xff
            if ((id >>> 24) != 0x01 || (typeIds[type] ?: typeId) != typeId) return   // staged types (0x01b7....)
            typeIds[type] = typeId
            xml << '  ' << stub(f.name) << String.format('<public type="%s" name="%s" id="0x%08x"/>%n', type, f.name, id)
            count++
        }
    }
    cl.close()
    if (count) {
        File extDir = new File(target, 'android-ext')
        extDir.deleteDir(); new File(extDir, 'res/values').mkdirs()
        new File(extDir, 'AndroidManifest.xml').text =
            '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
        new File(extDir, 'res/values/values.xml').text = xml.append('</resources>\n').toString()
        File extApk = new File(target, 'android-ext.apk')
        run([aapt, 'package', '-f', '-x', '-M', new File(extDir, 'AndroidManifest.xml').path,
             '-S', new File(extDir, 'res').path, '-F', extApk.path])
        includes << extApk.path
        log.info("android: ${count} framework resources newer than framework-res.apk declared from ${androidAll.file.name}")
    }
}

genDir.deleteDir(); genDir.mkdirs()
List cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-J', genDir.path, '-F', apk.path]
includes.each { cmd += ['-I', it] }
resDirs.each { cmd += ['-S', it.path] }          // first -S wins a conflict: app, then AARs in dependency order
assetDirs.each { cmd += ['-A', it.path] }        // first -A wins too
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
run(cmd)
project.addCompileSourceRoot(genDir.path)
stampFile.text = fingerprint
log.info("android: aapt linked ${resDirs.size()} res dirs into ${apk.name}; R for ${appPackage} + ${extraPackages.size()} library packages (${System.currentTimeMillis() - t1} ms)")
