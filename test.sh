#!/usr/bin/env bash
# Runs the plug-in on the Bukkit stand-in and checks both jobs.
set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp
dir=target/server
rm -rf $dir
out=$(LC_ALL=C.UTF-8 java -cp target/classes:$(cat target/cp) org.bukkit.Bukkit $dir 1.8.8 'b §aA' op:A B | tr '\n' /)
[ "$out" = 'A hears NOTE_PLING 1.0 1.0/A:  /A:  /A: b §aA/B: b §aA/A:  /A:  /' ] || { echo "mention: $out"; exit 1; }
grep -q "sound: note pling" $dir/config.yml
echo 2 passed, 0 failed
