// Android preparation step, run by gmavenplus in generate-sources. Bindings: project, session, log.
//  1. unpack every AAR dependency (main and test scope, e.g. androidx.test:monitor from Robolectric)
//  2. put each AAR's classes.jar (and libs/*.jar) on the compile/test class paths in place of the .aar
//  3. copy the AARs' res/ through a filter that removes what Debian's aapt (v1) or the framework
//     given with -I cannot compile (aapt2-only syntax, framework attrs/resources newer than -I)
//  4. aapt: src/main/res + filtered library res -> resources apk + R.txt; R.java for the app package (all
//     symbols) and for every library package (the symbols of its AAR R.txt, ids from the app's R.txt)
//  5. write com/android/tools/test_config.properties (Robolectric binary resources)
//  6. compile sources: every file under src/main/java that pending.txt does not list (linked into
//     target/generated-sources/app), plus the stand-ins under stubs/
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.zip.ZipFile

def prop = { String k, String dflt = null -> (session.userProperties[k] ?: project.properties[k] ?: dflt) as String }
def base = project.basedir
def target = new File(project.build.directory)
def work = new File(target, "android")
def aarRoot = new File(work, "aar")
def aapt = prop("android.aapt", "aapt")
def framework = new File(prop("android.framework.res", "/usr/share/android-framework-res/framework-res.apk"))
def fwDir = prop("android.framework.dir")   // optional: a folder with resources.arsc + AndroidManifest.xml (unpacked android-all)
if (fwDir) {   // aapt1 cannot open the zip64 android-all jar itself, so repack the two entries into a small apk
    framework = new File(work, "framework-" + new File(fwDir).name + ".apk")
    if (!framework.exists()) {
        work.mkdirs()
        new java.util.zip.ZipOutputStream(new FileOutputStream(framework)).withCloseable { zos ->
            ["AndroidManifest.xml", "resources.arsc"].each { n ->
                def bytes = new File(fwDir, n).bytes
                def e = new java.util.zip.ZipEntry(n); e.method = java.util.zip.ZipEntry.STORED
                def crc = new java.util.zip.CRC32(); crc.update(bytes)
                e.size = bytes.length; e.compressedSize = bytes.length; e.crc = crc.value
                zos.putNextEntry(e); zos.write(bytes); zos.closeEntry()
            }
        }
    }
}
def maxApi = prop("android.framework.api", "29") as int       // -vNN resource dirs above this are dropped
def manifest = new File(base, prop("android.manifest", "src/main/AndroidManifest.xml"))
def appRes = new File(base, prop("android.res", "src/main/res"))
def appAssets = new File(base, "src/main/assets")
def rDir = new File(target, "generated-sources/r")
def apk = new File(work, "resources.ap_")
def t0 = System.currentTimeMillis()

// ---------------------------------------------------------------- 1+2: AARs onto the class path
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.extension = "jar"; jarHandler.language = "java"; jarHandler.addedToClasspath = true

def unzip = { File zip, File dest ->
    def stamp = new File(dest, ".unpacked")
    if (stamp.exists() && stamp.lastModified() >= zip.lastModified() && stamp.text == zip.path) return
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad zip entry " + e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
    stamp.text = zip.path
}
def readPackage = { File m -> m.exists() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m).documentElement.getAttribute("package") : null }

def libs = []   // main-scope AARs: [name, dir, package], in dependency declaration order
def resolved = new LinkedHashSet<Artifact>(project.artifacts)
def extra = []
project.artifacts.each { Artifact a ->
    if (a.type != "aar") return
    def name = "${a.groupId}_${a.artifactId}-${a.baseVersion}"
    def dir = new File(aarRoot, name)
    unzip(a.file, dir)
    def classes = new File(dir, "classes.jar")
    if (!classes.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    a.file = classes
    a.artifactHandler = jarHandler          // now on the class path like any jar (scope kept)
    new File(dir, "libs").listFiles()?.findAll { it.name.endsWith(".jar") }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + "-libs-" + (j.name - ".jar"), a.version, a.scope, "jar", null, jarHandler)
        x.file = j; extra << x
    }
    if (a.scope != Artifact.SCOPE_TEST) libs << [name, dir, readPackage(new File(dir, "AndroidManifest.xml"))]
}
if (extra) { resolved.addAll(extra); project.setResolvedArtifacts(resolved) }

// ---------------------------------------------------------------- 3: filter library resources
// framework resources known to -I (public ones only: apps may not reference private ones)
def fwList = new File(work, "framework-${framework.name}-${framework.length()}.txt")
if (!fwList.exists()) {
    def p = [aapt, "dump", "resources", framework.path].execute()
    def known = new StringBuilder()
    p.inputStream.eachLine { l ->
        def m = l =~ /^\s+spec resource 0x01\w{6} android:(\w+)\/([\w.]+): flags=0x(\w+)/
        if (m.find() && ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)) known << m.group(1) << "/" << m.group(2) << "\n"
    }
    p.waitFor()
    work.mkdirs(); fwList.text = known.toString()
}
def fw = new HashSet<String>(fwList.readLines())
if (!fw.contains("attr/id")) throw new IllegalStateException("could not read framework resources of ${framework}")

def ANDROID_NS = "http://schemas.android.com/apk/res/android"
def report = []
def fwRefOk = { String v ->
    if (v == null) return true
    if (v.contains("@*android:")) return false
    def m = v =~ /[@?]android:(?:(\w+)\/)?([\w.]+)/
    while (m.find()) {
        def type = m.group(1) ?: "attr"
        if (!fw.contains(type + "/" + m.group(2))) return false
    }
    return true
}
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def writeXml = { org.w3c.dom.Document doc, File out ->
    def tf = TransformerFactory.newInstance().newTransformer()
    tf.setOutputProperty(OutputKeys.ENCODING, "utf-8")
    out.parentFile.mkdirs()
    out.withOutputStream { tf.transform(new DOMSource(doc), new StreamResult(it)) }
}
def elements = { Node n -> def l = []; def c = n.firstChild; while (c != null) { if (c.nodeType == Node.ELEMENT_NODE) l << c; c = c.nextSibling }; l }
def allText = { Element e -> e.textContent }

// aapt2 <macro>s: collected from all libraries, substituted textually (they are compile-time aliases)
def macros = [:]
libs.findAll { new File(it[1], "res").directory }.each { l -> new File(l[1], "res").eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    if (!f.text.contains("<macro")) return
    elements(dbf.newDocumentBuilder().parse(f).documentElement).findAll { it.localName == "macro" }.each { macros[it.getAttribute("name")] = it.textContent.trim() }
} } }
def expandMacros = { String s ->
    if (!s.contains("@macro/")) return s
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    s
}

def filterValues = { Element root, String where ->
    elements(root).each { Element e ->
        def tag = e.localName
        def name = e.getAttribute("name")
        if (tag == "macro") { root.removeChild(e); return }
        if (tag == "id") {            // aapt2 syntax -> aapt1 syntax
            def item = root.ownerDocument.createElement("item")
            item.setAttribute("type", "id"); item.setAttribute("name", name)
            root.replaceChild(item, e); return
        }
        if (tag == "declare-styleable") {
            elements(e).findAll { it.localName == "attr" && it.getAttribute("name").startsWith("android:") }.each { Element a ->
                def an = a.getAttribute("name").substring(8)
                if (fw.contains("attr/" + an)) {
                    a.removeAttribute("format"); elements(a).each { a.removeChild(it) }   // aapt1: no redefinition of framework attrs
                } else {
                    // framework attr unknown to -I: becomes a private attr named android_X, so the generated
                    // R.styleable.Foo_android_X field (used by library code) still exists
                    a.setAttribute("name", "android_" + an)
                    if (!a.hasAttribute("format") && elements(a).isEmpty()) a.setAttribute("format", "reference|string|integer|boolean|color|float|dimension|fraction")
                    report << "${where}: styleable ${name}: android:${an} -> android_${an}"
                }
            }
            return
        }
        if (tag == "style") {
            if (!fwRefOk(e.getAttribute("parent"))) { root.removeChild(e); report << "${where}: dropped style ${name} (parent ${e.getAttribute('parent')})"; return }
            elements(e).each { Element it ->
                def iname = it.getAttribute("name")
                if ((iname.startsWith("android:") && !fw.contains("attr/" + iname.substring(8))) || !fwRefOk(it.textContent)) {
                    e.removeChild(it); report << "${where}: style ${name}: dropped item ${iname}"
                }
            }
            return
        }
        if (tag == "dimen" && e.textContent.trim().endsWith("%")) {   // aapt1: no fractions in <dimen>
            def item = root.ownerDocument.createElement("item")
            item.setAttribute("name", name); item.setAttribute("type", "dimen"); item.setAttribute("format", "fraction")
            item.textContent = e.textContent.trim()
            root.replaceChild(item, e); return
        }
        if (!fwRefOk(allText(e))) { root.removeChild(e); report << "${where}: dropped ${tag} ${name}" }
    }
}
def filterXml   // non-values XML (layout, drawable, color, anim, xml, ...)
filterXml = { Element e, String where ->
    def attrs = e.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def a = attrs.item(i)
        if ((a.namespaceURI == ANDROID_NS && !fw.contains("attr/" + a.localName)) || !fwRefOk(a.value)) {
            report << "${where}: <${e.tagName}> dropped ${a.name}=\"${a.value}\""
            e.removeAttributeNode(a)
        } else if (a.value.startsWith("@id/")) {
            a.value = "@+id/" + a.value.substring(4)   // aapt1 rejects forward references to ids
        }
    }
    elements(e).each { filterXml(it, where) }
}

def scriptHash = new File(base, "build/android-prepare.groovy").text.hashCode()   // re-filter when this script changes
// false: don't give aapt the AARs' res/ (e.g. when src/main/res is already a full dump of the original apk's
// merged resources); library R classes are still generated from their R.txt
def libraryRes = prop("android.libraryRes", "true") == "true"
def filteredRoot = new File(work, "res")
def resDirs = []
libs.each { l ->
    def (name, dir, pkg) = l
    def res = new File(dir, "res")
    if (!libraryRes || !res.directory || !res.list()) return
    def out = new File(filteredRoot, name + "/res")
    resDirs << out
    def stamp = new File(filteredRoot, name + "/.filtered")
    def key = "${fwList.name} ${maxApi} ${macros.size()} ${scriptHash}"
    if (stamp.exists() && stamp.text == key) return
    out.parentFile.deleteDir(); out.mkdirs()
    res.eachDir { d ->
        def v = (d.name =~ /-v(\d+)$/)
        if (v.find() && (v.group(1) as int) > maxApi) { report << "${name}: dropped res/${d.name} (needs API ${v.group(1)} > ${maxApi})"; return }
        def od = new File(out, d.name); od.mkdirs()
        d.eachFile { f ->
            def of = new File(od, f.name)
            if (!f.name.endsWith(".xml") || d.name.startsWith("raw")) { of.bytes = f.bytes; return }
            def where = "${name}/${d.name}/${f.name}"
            def doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(expandMacros(f.getText("UTF-8")).getBytes("UTF-8")))
            if (d.name.startsWith("values")) filterValues(doc.documentElement, where) else filterXml(doc.documentElement, where)
            writeXml(doc, of)
        }
    }
    stamp.text = key
}
if (report) { new File(work, "res-filter-report.txt").text = report.join("\n") + "\n"; log.info("android-prepare: resource filter changed ${report.size()} things, see ${new File(work, 'res-filter-report.txt')}") }

// ---------------------------------------------------------------- 4: aapt + R classes
// aapt writes the resources apk and R.txt (all symbols with their final ids). The R classes are then
// generated from R.txt: the app package gets every symbol, each library package only the symbols in its
// own AAR R.txt (what AGP does); aapt's own --extra-packages would write the full R into every package.
def appPkg = readPackage(manifest)
def rTxt = new File(work, "R.txt")
// assets: the app's over the libraries' AARs' (as AGP merges them), in one folder for aapt's single -A
def assetDirs = ([appAssets] + libs.collect { new File(it[1], "assets") }).findAll { it.directory && it.list() }
def assets = new File(work, "assets")
def inputs = [manifest] + (appRes.exists() ? [appRes] : []) + resDirs + assetDirs
def newest = new File(project.file.path).lastModified()
inputs.each { f -> if (f.file) newest = Math.max(newest, f.lastModified()) else f.eachFileRecurse { newest = Math.max(newest, it.lastModified()) } }
def scratch = new File(work, "aapt-java")
def cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest.path, "-I", framework.path, "-J", scratch.path, "-F", apk.path,
           "--output-text-symbols", work.path]
if (appRes.exists()) cmd += ["-S", appRes.path]       // first -S wins: app, then libraries dependents-first
resDirs.each { cmd += ["-S", it.path] }
if (assetDirs) cmd += ["-A", assets.path]  // assets go into the resources apk (Robolectric reads them there)
def cmdFile = new File(work, "aapt-command.txt")
def cmdText = cmd.join(" ") + " R:" + prop("android.rPackages", "") + "\n"
if (!apk.exists() || apk.lastModified() < newest || !rDir.exists() || !cmdFile.exists() || cmdFile.text != cmdText) {
    scratch.deleteDir(); scratch.mkdirs()
    cmdFile.text = cmdText
    assets.deleteDir()
    assetDirs.reverse().each { d -> d.eachFileRecurse { f -> if (f.file) { def o = new File(assets, d.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes } } }
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def outText = p.inputStream.text
    if (p.waitFor() != 0) { apk.delete(); throw new IllegalStateException("aapt failed (command in ${work}/aapt-command.txt):\n" + outText) }
    scratch.deleteDir()

    // parse the final R.txt
    def values = new LinkedHashMap<String, LinkedHashMap<String, String>>()   // type -> name -> "int x = v" / "int[] x = {..}"
    rTxt.eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (!m.matches()) return
        values.computeIfAbsent(m.group(2)) { new LinkedHashMap() }[m.group(3)] = m.group(1) == "int[]" ?
            "int[] ${m.group(3)} = ${m.group(4)}" : "int ${m.group(3)} = ${m.group(4)}"
    }
    def writeR = { String pkg, Map<String, Collection<String>> wanted ->
        def sb = new StringBuilder("/* generated from aapt R.txt by build/android-prepare.groovy */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
        wanted.each { type, names ->
            def decls = names.findAll { values[type]?.containsKey(it) }.collect { values[type][it] }
            if (!decls) return
            sb << "    public static final class ${type} {\n        private ${type}() {}\n"
            decls.each { sb << "        public static final " << it << ";\n" }
            sb << "    }\n"
        }
        sb << "}\n"
        def f = new File(rDir, pkg.replace('.', '/') + "/R.java"); f.parentFile.mkdirs(); f.text = sb.toString()
    }
    rDir.deleteDir(); rDir.mkdirs()
    writeR(appPkg, values.collectEntries { t, m -> [t, m.keySet()] })
    def missing = []
    def libSymbols = new LinkedHashMap<String, LinkedHashMap<String, LinkedHashSet<String>>>()
    libs.each { l ->
        def (name, dir, pkg) = l
        def txt = new File(dir, "R.txt")
        if (!pkg || pkg == appPkg || !txt.exists()) return
        def w = libSymbols.computeIfAbsent(pkg) { new LinkedHashMap() }
        txt.eachLine { line ->
            def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
            if (!m.find()) return
            def type = m.group(1), sym = m.group(2)
            if (values[type]?.containsKey(sym)) w.computeIfAbsent(type) { new LinkedHashSet() } << sym
            else missing << "${pkg}: R.${type}.${sym}"
        }
    }
    libSymbols.each { pkg, w -> writeR(pkg, w) }
    // module R classes of the app itself that the code imports under other packages: same symbols, same ids
    prop("android.rPackages", "").split(",")*.trim().findAll { it && it != appPkg }.each { pkg ->
        writeR(pkg, values.collectEntries { t, m -> [t, m.keySet()] })
    }
    new File(work, "r-missing-symbols.txt").text = missing.join("\n") + "\n"
    if (missing) log.info("android-prepare: ${missing.size()} library R symbols have no resource after filtering (listed in ${work}/r-missing-symbols.txt)")
}
project.addCompileSourceRoot(rDir.path)

// ---------------------------------------------------------------- 6: sources (pending.txt lists what is left out)
def javaRoot = new File(base, "src/main/java")
def linkRoot = new File(target, "generated-sources/app")
def pendingFile = new File(base, "pending.txt")
def pending = pendingFile.exists() ? pendingFile.readLines()*.trim().findAll { it && !it.startsWith("#") }.toSet() : [] as Set
linkRoot.deleteDir(); linkRoot.mkdirs()
// classes of files that went back into pending.txt must not linger: the compile starts from nothing
new File(project.build.outputDirectory).deleteDir()
def linked = 0
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaRoot.toPath().relativize(f.toPath()).toString()
    if (pending.contains("src/main/java/" + rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) return
    def link = new File(linkRoot, rel); link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
    linked++
}
project.compileSourceRoots.remove(javaRoot.path)
project.compileSourceRoots.remove(javaRoot.absolutePath)
project.addCompileSourceRoot(linkRoot.path)
def stubs = new File(base, "stubs")
if (stubs.directory) project.addCompileSourceRoot(stubs.path)
log.info("android-prepare: ${linked} source files compiled, ${pending.size()} pending")

// ---------------------------------------------------------------- 5: Robolectric test_config.properties
// Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys.
def cfgDir = new File(target, "generated-test-resources/android")
def cfg = new File(cfgDir, "com/android/tools/test_config.properties")
cfg.parentFile.mkdirs()
def props = new Properties()
props["android_merged_manifest"] = manifest.absolutePath
props["android_resource_apk"] = apk.absolutePath
props["android_custom_package"] = appPkg
def sw = new StringWriter(); props.store(sw, null)
def text = sw.toString().readLines().findAll { !it.startsWith("#") }.sort().join("\n") + "\n"
if (!cfg.exists() || cfg.text != text) cfg.text = text
def r = new Resource(); r.directory = cfgDir.path
project.addTestResource(r)

log.info("android-prepare: ${libs.size()} AARs, ${resDirs.size()} res dirs, R classes in ${rDir}, ${System.currentTimeMillis() - t0} ms")
