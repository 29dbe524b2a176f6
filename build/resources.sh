#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class path, compiles the app's and
# the libraries' resources with Debian's aapt, and writes R classes and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

# Unpack each AAR once; its classes go to target/classes.
res_args=()
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $t/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes; done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects aapt2-only syntax: rewrite it.
      rm -rf "$dir"/res/*-v3[0-9]*
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="android:([^"]*)"|<attr name="android:\1"|g' \
        -e 's|<attr name="android:([^"]*)" format="[^"]*"|<attr name="android:\1"|g' \
        -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item type="dimen" format="fraction" name="\1">\2</item>|g'
      find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
      grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$dir/res" \
        | sed -E 's|<macro name="([^"]*)">([^<]*)</macro>|s#@macro/\1([<"])#\2\\1#g|' > "$dir/macros.sed" || true
      if [ -s "$dir/macros.sed" ]; then
        echo 's#<macro name="[^"]*">[^<]*</macro>##g' >> "$dir/macros.sed"
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$dir/macros.sed"
      fi
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -oE 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# A package named "android" that adds lStar (API 31), which androidx.core reads at run time.
stub=$t/aar/android-stub
if [ ! -f $stub/stub.apk ]; then
  mkdir -p $stub/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $stub/AndroidManifest.xml
  cat > $stub/res/values/public.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M $stub/AndroidManifest.xml -S $stub/res -I $framework -F $stub/stub.apk
fi

rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $framework -I $stub/stub.apk -F $t/resources.ap_ -J $t/generated-sources/r
app_r=$t/generated-sources/r/com/velvovo/psbscustomer/R.java
sed -i 's/public static final class/public static class/' $app_r

# Each library's R hands on to the app's R, which holds every resource.
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = com.velvovo.psbscustomer ] && continue
  d=$t/generated-sources/r/${p//.//}
  mkdir -p "$d"
  {
    echo "package $p;"
    echo "public final class R {"
    grep -oE 'public static class [a-z]+' $app_r | awk '{print $4}' | while read -r c; do
      echo "  public static final class $c extends com.velvovo.psbscustomer.R.$c {}"
    done
    echo "}"
  } > "$d/R.java"
done

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.velvovo.psbscustomer
EOF
