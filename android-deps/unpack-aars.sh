#!/bin/bash
# Unpacks every AAR copied to $1/aars: classes (and bundled jars) into $1/classes for the
# classpath; res, manifest, R.txt and assets into $1/aar/<name>/ for aapt. The resources get the
# rewrites that Debian's aapt (Android 10) needs to read them.
set -e
target="$1"
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/$name"
  [ "$out/.done" -nt "$aar" ] && continue
  rm -rf "$out" && mkdir -p "$out"
  unzip -qq -o "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
  done
  rm -rf "$out"/classes.jar "$out"/libs "$out"/jni "$target"/classes/META-INF/{MANIFEST.MF,*.SF,*.RSA,*.DSA,versions} "$target"/classes/module-info.class
  if [ -d "$out/res" ]; then
    find "$out/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      s{"\@id/}{"\@+id/}g;
      if (/<declare-styleable/) {
        s{(<declare-styleable.*?</declare-styleable>)}{ my $b = $1; $b =~ s{<attr\b[^>]*name="android:[^>]*>}{ my $a = $&; $a =~ s/\s+format="[^"]*"//; $a }ge; $b }gse;
      }'
  fi
  touch "$out/.done"
done
