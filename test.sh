#!/usr/bin/env bash
set -e
mvn -q package dependency:build-classpath -Dmdep.outputFile=target/cp
dir=target/server
rm -rf $dir
run() { LC_ALL=C.UTF-8 java -cp target/classes:$(cat target/cp) org.bukkit.Bukkit $dir 1.8.8 "$@" | tr '\n' /; }
out=$(run 'b §aA' op:A B)
[ "$out" = 'A hears NOTE_PLING 1.0 1.0/A:  /A:  /A: b §aA/B: b §aA/A:  /A:  /' ] || { echo "mention: $out"; exit 1; }
[ "$(CANCELLED=1 run A op:A)" = 'A hears NOTE_PLING 1.0 1.0/A:  /A:  /A:  /A:  /' ] || { echo cancelled; exit 1; }
grep -q "sound: note pling" $dir/config.yml
echo 3 passed, 0 failed
